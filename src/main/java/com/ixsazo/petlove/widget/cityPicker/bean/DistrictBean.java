package com.ixsazo.petlove.widget.cityPicker.bean;

/**
 * A district of the region data file.
 */
public class DistrictBean {

    private String name;

    public String getName() {
        return name;
    }
}
