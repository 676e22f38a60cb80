package com.ixsazo.petlove.video.upload.videoutilse;

/**
 * One video category, shown as a tab and offered when uploading.
 */
public class VideoNavigationBean {

    private int videoNavigationId;
    private String videoTitle;

    public int getVideoNavigationId() {
        return videoNavigationId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
