package com.ixsazo.petlove.my.settings.address.tertiaryaddress;

/**
 * One area of the three-level area lookup: its id and its name.
 */
public class TertiaryAddressBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
