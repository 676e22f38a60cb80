package com.ixsazo.petlove.home.main.model.bean;

/**
 * One cell of the home icon grid: its name and icon image.
 */
public class HomeKingKongNavigationBean {

    /**
     * Sent on to the category screen as its int "id" extra.
     */
    private int kingKongId;
    private String kingKongImage;
    private String kingKongName;

    public int getKingKongId() {
        return kingKongId;
    }

    public String getKingKongImage() {
        return kingKongImage;
    }

    public String getKingKongName() {
        return kingKongName;
    }
}
