/*
 * Plain data holder for one adoption entry. AdoptPetPresenter receives a list of these from the
 * getList response, as its callback type BaseBean<List<AdoptPetBean>> shows. It has no logic
 * beyond getters and setters, so each value is exactly what was set or parsed. The nested
 * ParamsBean has no fields.
 */
package com.ixsazo.petlove.adopt.main.model.bean;

public class AdoptPetBean {

    private String cover;
    /**
     * userId is an int, while adoptId below is a String, so compare or pass the two ids with their
     * own types.
     */
    private int userId;
    /**
     * The accessors are isBuy() and setBuy(), so under JavaBean naming the property is called buy,
     * not isBuy.
     */
    private boolean isBuy;
    private int userCategory;
    private String address;
    private String labelName;
    /**
     * Stored as an int, but AdoptPetModel.getList takes the category id as a String, so convert it
     * with String.valueOf before passing it on.
     */
    private int petCategoryId;
    private String avatar;
    /**
     * Kept as a raw string, and no date parsing happens in this class; createTime is handled the
     * same way.
     */
    private String adoptBirthday;
    private String adoptClaim;
    /**
     * The gender arrives as an int code, and this class does not interpret its values.
     */
    private int adoptGender;
    private String adoptDescription;
    private String adoptImg;
    private String adoptId;
    /**
     * Likes and page views are strings, not numbers, so parse them before doing any arithmetic or
     * sorting on them.
     */
    private String adoptLikes;
    private String adoptPageviews;
    private String adoptName;
    private String adoptSource;
    private String adoptVariety;
    private String createTime;
    /**
     * ParamsBean has no fields, so this object carries no data even when it is set.
     */
    private ParamsBean params;
    private String phoneNumber;
    private String ownersName;
    /**
     * Owner contact details (phone, name, wechat) sit next to the pet fields in the same flat
     * object.
     */
    private String wechat;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(int userCategory) {
        this.userCategory = userCategory;
    }

    public String getAdoptBirthday() {
        return adoptBirthday;
    }

    public void setAdoptBirthday(String adoptBirthday) {
        this.adoptBirthday = adoptBirthday;
    }

    public String getAdoptSource() {
        return adoptSource;
    }

    public void setAdoptSource(String adoptSource) {
        this.adoptSource = adoptSource;
    }

    public String getAdoptName() {
        return adoptName;
    }

    public void setAdoptName(String adoptName) {
        this.adoptName = adoptName;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getOwnersName() {
        return ownersName;
    }

    public void setOwnersName(String ownersName) {
        this.ownersName = ownersName;
    }

    public String getAdoptClaim() {
        return adoptClaim;
    }

    public void setAdoptClaim(String adoptClaim) {
        this.adoptClaim = adoptClaim;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getAdoptLikes() {
        return adoptLikes;
    }

    public void setAdoptLikes(String adoptLikes) {
        this.adoptLikes = adoptLikes;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getAdoptGender() {
        return adoptGender;
    }

    public void setAdoptGender(int adoptGender) {
        this.adoptGender = adoptGender;
    }

    public String getAdoptVariety() {
        return adoptVariety;
    }

    public void setAdoptVariety(String adoptVariety) {
        this.adoptVariety = adoptVariety;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAdoptImg() {
        return adoptImg;
    }

    public void setAdoptImg(String adoptImg) {
        this.adoptImg = adoptImg;
    }

    public String getAdoptDescription() {
        return adoptDescription;
    }

    public void setAdoptDescription(String adoptDescription) {
        this.adoptDescription = adoptDescription;
    }

    public String getAdoptId() {
        return adoptId;
    }

    public void setAdoptId(String adoptId) {
        this.adoptId = adoptId;
    }

    public String getAdoptPageviews() {
        return adoptPageviews;
    }

    public void setAdoptPageviews(String adoptPageviews) {
        this.adoptPageviews = adoptPageviews;
    }

    /**
     * Returns the int id, which defaults to 0 when nothing sets it.
     */
    public int getPetCategoryId() {

        return petCategoryId;
    }

    public void setPetCategoryId(int petCategoryId) {
        this.petCategoryId = petCategoryId;
    }

    /**
     * Has no members, which makes params a placeholder whose only state is null or non-null.
     */
    public static class ParamsBean {
    }
}
