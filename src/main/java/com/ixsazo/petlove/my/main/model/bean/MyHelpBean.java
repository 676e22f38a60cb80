package com.ixsazo.petlove.my.main.model.bean;

/**
 * One entry of the rescue-station help grid on the "My" tab, built in code: an id for the click
 * switch, a label and a drawable resource id.
 */
public class MyHelpBean {

    private int id;
    private String name;
    /**
     * Never set, so the entry shows no number text.
     */
    private String number;
    private int resId;

    public MyHelpBean(int id, String name, int resId) {
        this.id = id;
        this.name = name;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getResId() {
        return resId;
    }
}
