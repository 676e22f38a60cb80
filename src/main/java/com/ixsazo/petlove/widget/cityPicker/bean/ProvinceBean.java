package com.ixsazo.petlove.widget.cityPicker.bean;

import java.util.List;

/**
 * A province of the region data file (assets/region.json) with its cities.
 */
public class ProvinceBean {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
