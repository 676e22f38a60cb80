package com.ixsazo.petlove.video.RankingList;

/**
 * Reply data of a vote. Its createTime starts the cool-down display.
 */
public class SuccessBeana {

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
}
