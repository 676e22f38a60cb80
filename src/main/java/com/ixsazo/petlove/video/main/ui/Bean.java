package com.ixsazo.petlove.video.main.ui;

/**
 * One row of VideoAdapter1: the address of the video it plays.
 */
public class Bean {

    public String url;
}
