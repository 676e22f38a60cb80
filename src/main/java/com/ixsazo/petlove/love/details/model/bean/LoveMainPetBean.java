/*
 * Holds one pet detail record as plain fields, with one getter and one setter per field. The
 * presenter hands the object from the response data straight to the view's handleSuccess. Setters
 * store values unchanged, with no checks. A field that is never set keeps its Java default: false
 * for isBuy, 0.0 for price, 0 for the int fields and null for every String. Thirteen of the
 * twenty-four fields carry a spouse prefix, and all of those are Strings except spouseId.
 */
package com.ixsazo.petlove.love.details.model.bean;

public class LoveMainPetBean {

    /**
     * Because the field is named isBuy and its accessors are isBuy() and setBuy(boolean),
     * JavaBeans introspection sees a property called buy, not isBuy.
     */
    private boolean isBuy;
    /**
     * Stored as a double with no rounding or scale applied, so decimal amounts such as 0.1 are
     * held only approximately.
     */
    private double price;
    private String avatar;
    private String nickName;
    /**
     * Kept as text, while state is an int; nothing in this class relates the two or limits either
     * to a set of values.
     */
    private String approvalStatus;
    /**
     * createTime and updateTime stay raw strings, and no date parsing or format is applied here.
     */
    private String createTime;
    /**
     * A plain String with no tie to approvalStatus enforced in this class.
     */
    private String denialReason;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a real category 0.
     */
    private int petCategoryId;
    private String spouseAddress;
    private String spouseBirthday;
    private String spouseCategory;
    private String spouseHealth;
    /**
     * The only non-String spouse field; like the other ints, an unset value reads as 0 rather than
     * null.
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
     * An int that defaults to 0 when unset, kept separately from the text approvalStatus.
     */
    private int state;
    private String updateTime;
    /**
     * An int that defaults to 0 when unset.
     */
    private int userId;

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * Named setBuy to pair with the isBuy() getter; it writes the isBuy field.
     */
    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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
