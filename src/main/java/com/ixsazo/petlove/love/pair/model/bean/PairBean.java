/*
 * Holds one pairing record: the partner pet's profile and contact fields, the owner's user id, and
 * review fields such as approvalStatus and denialReason. It is plain get/set state with no
 * validation. PairPresenter receives lists of it inside a BaseBean, and CardPageAdapter reads the
 * name, variety, address, sex and image fields to build each card.
 */
package com.ixsazo.petlove.love.pair.model.bean;

public class PairBean {
    /**
     * approvalStatus and denialReason are both plain strings, and nothing here ties a denial
     * reason to any particular status.
     */
    private String approvalStatus;
    /**
     * All time fields stay raw strings, and no parsing or ordering is done on them in this code.
     */
    private String createTime;
    private String denialReason;
    /**
     * This is an int, so a new instance reads 0 here until it is set, while PairModel sends its
     * category filter as a String.
     */
    private int petCategoryId;
    private String spouseAddress;
    private String spouseBirthday;
    private String spouseCategory;
    private String spouseHealth;
    private String spouseId;
    /**
     * May hold several image URLs joined by commas. CardPageAdapter splits on ',' and loads only
     * the first, so "a.jpg,b.jpg" shows a.jpg.
     */
    private String spouseImg;
    private String spouseName;
    private String spouseOwnersName;
    private String spousePhone;
    /**
     * CardPageAdapter treats exactly "1" as the male-icon case, and any other value, null
     * included, gets the female icon.
     */
    private String spouseSex;
    private String spouseTitle;
    private String spouseVariety;
    private String spouseWechat;
    /**
     * Like the other int fields, state is 0 on a new instance, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private int state;
    private String updateTime;
    /**
     * userId is an int while spouseId is a String, so the two ids cannot be compared directly.
     */
    private int userId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public void setDenialReason(String denialReason) {
        this.denialReason = denialReason;
    }

    public int getPetCategoryId() {
        return petCategoryId;
    }

    public void setPetCategoryId(int petCategoryId) {
        this.petCategoryId = petCategoryId;
    }

    public String getSpouseAddress() {
        return spouseAddress;
    }

    public void setSpouseAddress(String spouseAddress) {
        this.spouseAddress = spouseAddress;
    }

    public String getSpouseBirthday() {
        return spouseBirthday;
    }

    public void setSpouseBirthday(String spouseBirthday) {
        this.spouseBirthday = spouseBirthday;
    }

    public String getSpouseCategory() {
        return spouseCategory;
    }

    public void setSpouseCategory(String spouseCategory) {
        this.spouseCategory = spouseCategory;
    }

    public String getSpouseHealth() {
        return spouseHealth;
    }

    public void setSpouseHealth(String spouseHealth) {
        this.spouseHealth = spouseHealth;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getSpouseImg() {
        return spouseImg;
    }

    public void setSpouseImg(String spouseImg) {
        this.spouseImg = spouseImg;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseOwnersName() {
        return spouseOwnersName;
    }

    public void setSpouseOwnersName(String spouseOwnersName) {
        this.spouseOwnersName = spouseOwnersName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getSpouseSex() {
        return spouseSex;
    }

    public void setSpouseSex(String spouseSex) {
        this.spouseSex = spouseSex;
    }

    public String getSpouseTitle() {
        return spouseTitle;
    }

    public void setSpouseTitle(String spouseTitle) {
        this.spouseTitle = spouseTitle;
    }

    public String getSpouseVariety() {
        return spouseVariety;
    }

    public void setSpouseVariety(String spouseVariety) {
        this.spouseVariety = spouseVariety;
    }

    public String getSpouseWechat() {
        return spouseWechat;
    }

    public void setSpouseWechat(String spouseWechat) {
        this.spouseWechat = spouseWechat;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
