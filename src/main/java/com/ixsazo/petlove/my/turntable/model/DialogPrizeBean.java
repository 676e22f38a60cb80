package com.ixsazo.petlove.my.turntable.model;

import java.io.Serializable;

/**
 * One prize the user has won. itemType "2" is a physical prize that is claimed with an address;
 * claimStatus "1" means not yet claimed. Serializable because the claim screen gets it in an
 * Intent.
 */
public class DialogPrizeBean implements Serializable {

    private int lotteryRecordId;
    private String itemName;
    private String itemImg;
    private String itemType;
    private String claimStatus;
    private String createTime;

    public int getLotteryRecordId() {
        return lotteryRecordId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemType() {
        return itemType;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
