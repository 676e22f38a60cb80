package com.ixsazo.petlove.widget.cityPicker.bean;

import java.util.List;

/**
 * A city of the region data file with its districts.
 */
public class CityBean {

    private String name;
    private List<DistrictBean> districtList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
