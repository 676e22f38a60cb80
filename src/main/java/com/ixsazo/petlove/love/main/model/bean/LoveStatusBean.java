/*
 * Carries one record of the current user's love listing status together with details of the listed
 * partner pet, as delivered to LovePresenter inside a BaseBean. The presenter reads only
 * getApprovalStatus from it and hands that string to the view, so every other field is carried
 * here without being read by the shown screens. The bean is a plain mutable holder with no
 * validation or derived values. Any int field that is not set stays 0 and any String field stays
 * null.
 */
package com.ixsazo.petlove.love.main.model.bean;

public class LoveStatusBean {

    /**
     * LoveFragment compares this with "0" to send the add button to the publish-result screen; any
     * other value, including null, leads to the publish screen instead.
     */
    private String approvalStatus;
    /**
     * Times are kept as raw strings; nothing here parses or orders them.
     */
    private String createTime;
    private String denialReason;
    /**
     * Defaults to 0 when unset, so 0 cannot be told apart from a missing category.
     */
    private int petCategoryId;
    private String spouseAddress;
    private String spouseBirthday;
    private String spouseCategory;
    private String spouseHealth;
    /**
     * Stays 0 when unset, like the other int fields.
     */
    private int spouseId;
    private String spouseImg;
    private String spouseName;
    private String spouseOwnersName;
    private String spousePhone;
    private String spouseSex;
    private String spouseTitle;
    private String spouseVariety;
    private String spouseWechat;
    /**
     * Separate from approvalStatus; the shown screens branch only on approvalStatus and never read
     * this value.
     */
    private int state;
    private String updateTime;
    /**
     * Held as an int, while LoveFragment reads the user id as a String from preferences, so the
     * two are never compared directly.
     */
    private int userId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Stores the value as given, with no trimming or null check; the fragment's "0" comparison
     * depends on the exact string.
     */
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

    public int getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(int spouseId) {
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
