/*
 * Holds the data part of the search response as four lists, of which only appSpouseVO has a typed
 * element, AppSpouseVOBean. The presenter takes it out of a BaseBean and passes just
 * getAppSpouseVO to the view, whose adapter binds each entry to a row. There is no logic beyond
 * getters and setters; reference fields stay null and numeric ones zero until set.
 */
package com.ixsazo.petlove.love.search.model.bean;

import java.util.List;

public class PetSearchListBean {

    /**
     * The hits shown on screen; the activity copies this list into its own with addAll, which
     * throws NullPointerException for a null list, so it must be non-null on a 200 response.
     */
    private List<AppSpouseVOBean> appSpouseVO;
    /**
     * The other three lists use a wildcard element type, so their entries can be read only as
     * Object and nothing but null can be added to them.
     */
    private List<?> commodityVO;
    private List<?> merchantVO;
    private List<?> petsaleVO;

    public List<AppSpouseVOBean> getAppSpouseVO() {
        return appSpouseVO;
    }

    public void setAppSpouseVO(List<AppSpouseVOBean> appSpouseVO) {
        this.appSpouseVO = appSpouseVO;
    }

    public List<?> getCommodityVO() {
        return commodityVO;
    }

    public void setCommodityVO(List<?> commodityVO) {
        this.commodityVO = commodityVO;
    }

    public List<?> getMerchantVO() {
        return merchantVO;
    }

    public void setMerchantVO(List<?> merchantVO) {
        this.merchantVO = merchantVO;
    }

    public List<?> getPetsaleVO() {
        return petsaleVO;
    }

    public void setPetsaleVO(List<?> petsaleVO) {
        this.petsaleVO = petsaleVO;
    }

    /**
     * One search hit. The adapter reads spouseName, spouseSex, age and spouseImg to fill a row,
     * and the activity reads spouseId when the row is tapped; the other fields are carried along
     * from the response.
     */
    public static class AppSpouseVOBean {

        /**
         * Kept as text and put into the row as is, with no parsing into a number.
         */
        private String age;
        private String approvalStatus;
        /**
         * Creation and update times are plain strings; nothing here parses them, so their format
         * is whatever the response sends.
         */
        private String createTime;
        private String denialReason;
        private int petCategoryId;
        /**
         * A double, so a price is held as a binary floating value rather than an exact decimal.
         */
        private double price;
        private String spouseAddress;
        private String spouseBirthday;
        private String spouseCategory;
        private String spouseHealth;
        /**
         * Turned into text with String.valueOf and sent as the "id" extra to the details screen on
         * tap, e.g. 42 becomes "42".
         */
        private int spouseId;
        /**
         * Comma-separated list of images; the adapter splits it on commas and loads only the first
         * entry, so "a.jpg,b.jpg" shows a.jpg. The adapter calls split on it directly, so it must
         * not be null.
         */
        private String spouseImg;
        private String spouseName;
        private String spouseOwnersName;
        private String spousePhone;
        /**
         * Compared with the string "1": exactly "1" picks the search_boy icon, and any other
         * value, null included, picks search_girl.
         */
        private String spouseSex;
        private String spouseTitle;
        private String spouseVariety;
        private String spouseWechat;
        private int state;
        private String updateTime;
        private int userId;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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
}
