/*
 * Data holder for one adoption listing: every field is private with a plain getter and setter and
 * no checks, so values are stored and returned as given. Primitive int fields read 0 until set,
 * while String, Object and list fields read null. Several fields with number-like names are typed
 * String or Object, so callers must parse or cast them. ParamsBean and the nested element class
 * declare no members.
 */
package com.ixsazo.petlove.home.main.model.bean;

import java.util.List;

public class HomeAdoptBean {

    /**
     * isAdopt is a String, not a boolean, so callers compare its text; state is a separate int.
     */
    private String isAdopt;
    private int state;
    private String petCategoryId;
    private String address;
    /**
     * userId is an int, unlike petCategoryId, which is text.
     */
    private int userId;
    private String labelName;
    private String age;
    /**
     * searchValue, createBy, updateBy and remark are typed Object, so reading them needs a cast or
     * toString.
     */
    private Object searchValue;
    private Object createBy;
    /**
     * createTime and updateTime are kept as raw text; no date parsing happens here.
     */
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private Object remark;
    /**
     * ParamsBean has no fields, so this object carries no data of its own.
     */
    private ParamsBean params;
    private int adoptId;
    private String adoptImg;
    private String adoptName;
    private String adoptLabel;
    /**
     * adoptBirthday is a String with no format enforced here.
     */
    private String adoptBirthday;
    private String adoptVariety;
    private String adoptGender;
    private String adoptSource;
    private String adoptDescription;
    private String adoptClaim;
    /**
     * adoptPageviews and adoptLikes are text, so arithmetic on them needs parsing first, while
     * adoptId and merchantId are ints.
     */
    private String adoptPageviews;
    private String adoptLikes;
    private int merchantId;
    private String ownersName;
    /**
     * phoneNumber is a String, so leading zeros and symbols survive.
     */
    private String phoneNumber;
    private String wechat;
    /**
     * The element type is the private empty inner class below, so code outside this bean cannot
     * name it and can only treat the entries as Object.
     */
    private List<getanlabelAdoptIds> anlabelAdoptIds;
    /**
     * Non-static and private, with no members; its instances need an enclosing HomeAdoptBean.
     */
    private class getanlabelAdoptIds {
    }

    public String getIsAdopt() {
        return isAdopt;
    }

    public void setIsAdopt(String isAdopt) {
        this.isAdopt = isAdopt;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPetCategoryId() {
        return petCategoryId;
    }

    public void setPetCategoryId(String petCategoryId) {
        this.petCategoryId = petCategoryId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<getanlabelAdoptIds> getAnlabelAdoptIds() {
        return anlabelAdoptIds;
    }

    /**
     * Stores the reference as passed, null included.
     */
    public void setAnlabelAdoptIds(List<getanlabelAdoptIds> anlabelAdoptIds) {
        this.anlabelAdoptIds = anlabelAdoptIds;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * adoptId reads 0 when unset, which cannot be told apart from an id of 0.
     */
    public int getAdoptId() {
        return adoptId;
    }

    public void setAdoptId(int adoptId) {
        this.adoptId = adoptId;
    }

    public String getAdoptImg() {
        return adoptImg;
    }

    public void setAdoptImg(String adoptImg) {
        this.adoptImg = adoptImg;
    }

    public String getAdoptName() {
        return adoptName;
    }

    public void setAdoptName(String adoptName) {
        this.adoptName = adoptName;
    }

    public String getAdoptLabel() {
        return adoptLabel;
    }

    public void setAdoptLabel(String adoptLabel) {
        this.adoptLabel = adoptLabel;
    }

    public String getAdoptBirthday() {
        return adoptBirthday;
    }

    public void setAdoptBirthday(String adoptBirthday) {
        this.adoptBirthday = adoptBirthday;
    }

    public String getAdoptVariety() {
        return adoptVariety;
    }

    public void setAdoptVariety(String adoptVariety) {
        this.adoptVariety = adoptVariety;
    }

    public String getAdoptGender() {
        return adoptGender;
    }

    public void setAdoptGender(String adoptGender) {
        this.adoptGender = adoptGender;
    }

    public String getAdoptSource() {
        return adoptSource;
    }

    public void setAdoptSource(String adoptSource) {
        this.adoptSource = adoptSource;
    }

    public String getAdoptDescription() {
        return adoptDescription;
    }

    public void setAdoptDescription(String adoptDescription) {
        this.adoptDescription = adoptDescription;
    }

    public String getAdoptClaim() {
        return adoptClaim;
    }

    public void setAdoptClaim(String adoptClaim) {
        this.adoptClaim = adoptClaim;
    }

    public String getAdoptPageviews() {
        return adoptPageviews;
    }

    public void setAdoptPageviews(String adoptPageviews) {
        this.adoptPageviews = adoptPageviews;
    }

    public String getAdoptLikes() {
        return adoptLikes;
    }

    public void setAdoptLikes(String adoptLikes) {
        this.adoptLikes = adoptLikes;
    }

    /**
     * merchantId is an int here, while HomeModel.getAdoptData takes it as a String.
     */
    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getOwnersName() {
        return ownersName;
    }

    public void setOwnersName(String ownersName) {
        this.ownersName = ownersName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Empty static type used only as the type of params.
     */
    public static class ParamsBean {
    }
}
