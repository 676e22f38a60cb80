/*
 * Holds one goods-list entry as plain data: a wrapper with a style string and two optional parts,
 * a commodity record (GoodsVOBean) and a pet-sale record (PetBean). Every class here is a mutable
 * holder whose getters and setters store and return values unchanged, with no validation, copying
 * or derived state. Unset references read as null, and unset int, double and boolean fields read
 * as 0, 0.0 and false, so callers cannot tell a missing value from a zero. The two nested records
 * repeat some names with different types, notably merchantId.
 */
package com.ixsazo.petlove.shop.goods.home.model.bean;

import java.util.List;

/**
 * Nothing here ties style to which of goodsVO or petsaleVO is filled. Both start null, and either,
 * both or neither may be set, so readers must null-check the one they use.
 */
public class ShopGoodsBean {

    private GoodsVOBean goodsVO;
    /**
     * This is separate from GoodsVOBean's own style field; the two are never synced, so setting
     * one leaves the other as it was.
     */
    private String style;
    /**
     * The field is named petsaleVO while its type is PetBean; getPetsaleVO and setPetsaleVO reach
     * it.
     */
    private PetBean petsaleVO;

    public GoodsVOBean getGoodsVO() {
        return goodsVO;
    }

    public void setGoodsVO(GoodsVOBean goodsVO) {
        this.goodsVO = goodsVO;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public PetBean getPetsaleVO() {
        return petsaleVO;
    }

    public void setPetsaleVO(PetBean petsaleVO) {
        this.petsaleVO = petsaleVO;
    }

    /**
     * Commodity record. Its ids mix types: merchantId, classificationId and homeCategoryId are
     * int, while commodityId and both specification ids are String. Comparing across them needs a
     * conversion, e.g. an int merchantId of 12 equals the string "12" only after Integer.parseInt
     * or String.valueOf.
     */
    public static class GoodsVOBean {

        /**
         * contactNumber and merchantPhone are separate strings; nothing links or checks them.
         */
        private String contactNumber;
        private String remark;
        private int homeCategoryId;
        private int sort;
        private String commodityDetails;
        private String specificationTwoId;
        private String createBy;
        /**
         * Begin and end times are plain strings with no format enforced here. Comparing them as
         * text orders them correctly only if every value shares one fixed-width format.
         */
        private String beginTime;
        private String specificationOneId;
        /**
         * Sales and stock counts are kept as strings, so sorting or arithmetic needs parsing
         * first; a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String commoditySales;
        private String selfmentionAddress;
        private String commodityDescription;
        private String merchantPhone;
        private String searchValue;
        private String style;
        private int classificationId;
        private String commodityInStock;
        private String commodityTitle;
        private String merchantName;
        private int merchantId;
        private String endTime;
        private String commodityAddress;
        private String commodityId;
        /**
         * Price is a double, so sums of prices can pick up binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round or use BigDecimal before showing totals.
         */
        private double commodityPrice;
        private String deliveryMethod;
        /**
         * shipping and recommend are int with no range check, and an unset one reads as 0.
         */
        private int shipping;
        private String updateBy;
        private int recommend;
        /**
         * ParamsBean declares no members, so this field can carry no readable data beyond being
         * null or not.
         */
        private ParamsBean params;
        /**
         * When unset, favorites reads false, the same as an explicitly set false.
         */
        private boolean favorites;
        private String commodityPicture;
        /**
         * This is a wildcard list: elements can only be read as Object, and the setter accepts a
         * list of any element type.
         */
        private List<?> specificationVO;
        private String commodityGuarantee;

        /**
         * The boolean getter is named isFavorites rather than getFavorites, following the
         * JavaBeans pattern for boolean properties.
         */
        public boolean isFavorites() {
            return favorites;
        }

        public void setFavorites(boolean favorites) {
            this.favorites = favorites;
        }

        public String getSelfmentionAddress() {
            return selfmentionAddress;
        }

        public void setSelfmentionAddress(String selfmentionAddress) {
            this.selfmentionAddress = selfmentionAddress;
        }

        public String getCommodityGuarantee() {
            return commodityGuarantee;
        }

        public void setCommodityGuarantee(String commodityGuarantee) {
            this.commodityGuarantee = commodityGuarantee;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getCommodityAddress() {
            return commodityAddress;
        }

        public void setCommodityAddress(String commodityAddress) {
            this.commodityAddress = commodityAddress;
        }

        public String getCommodityDescription() {
            return commodityDescription;
        }

        public void setCommodityDescription(String commodityDescription) {
            this.commodityDescription = commodityDescription;
        }

        public String getSpecificationTwoId() {
            return specificationTwoId;
        }

        public void setSpecificationTwoId(String specificationTwoId) {
            this.specificationTwoId = specificationTwoId;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCommoditySales() {
            return commoditySales;
        }

        public void setCommoditySales(String commoditySales) {
            this.commoditySales = commoditySales;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getCommodityInStock() {
            return commodityInStock;
        }

        public void setCommodityInStock(String commodityInStock) {
            this.commodityInStock = commodityInStock;
        }

        public int getShipping() {
            return shipping;
        }

        public void setShipping(int shipping) {
            this.shipping = shipping;
        }

        /**
         * Returns 0 when unset, which looks the same as an id of 0.
         */
        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCommodityDetails() {
            return commodityDetails;
        }

        public void setCommodityDetails(String commodityDetails) {
            this.commodityDetails = commodityDetails;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public int getHomeCategoryId() {
            return homeCategoryId;
        }

        public void setHomeCategoryId(int homeCategoryId) {
            this.homeCategoryId = homeCategoryId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getSpecificationOneId() {
            return specificationOneId;
        }

        public void setSpecificationOneId(String specificationOneId) {
            this.specificationOneId = specificationOneId;
        }

        public String getCommodityPicture() {
            return commodityPicture;
        }

        public void setCommodityPicture(String commodityPicture) {
            this.commodityPicture = commodityPicture;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public double getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(double commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this bean.
         */
        public List<?> getSpecificationVO() {
            return specificationVO;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * here, and null is kept as null.
         */
        public void setSpecificationVO(List<?> specificationVO) {
            this.specificationVO = specificationVO;
        }

        /**
         * Has no fields or methods, so an instance holds no data.
         */
        public static class ParamsBean {
        }
    }

    /**
     * Pet-sale record. Unlike GoodsVOBean, all its ids, merchantId included, are strings. Only
     * petSalePrice and favorites are primitive, so every other unset field reads as null.
     */
    public static class PetBean {

        private String petSaleId;
        private String petSaleTitle;
        private String petSaleImg;
        private double petSalePrice;
        /**
         * pageViews is a string, not a number; parse it before counting or comparing, and expect
         * null when unset.
         */
        private String pageViews;
        private String petCategoryId;
        private String petSaleVariety;
        /**
         * Grade, reminder, vaccine and deworming values are kept as strings, and no set of allowed
         * values is checked here.
         */
        private String petSaleGrade;
        private String petSaleRemind;
        private String petSaleVaccine;
        private String petSaleDeworming;
        /**
         * dateOfBirth is free text here, and no date format or range is checked.
         */
        private String dateOfBirth;
        /**
         * This is a String here but an int in GoodsVOBean, so matching a pet to a commodity by
         * merchant needs a conversion, e.g.
         * String.valueOf(goods.getMerchantId()).equals(pet.getMerchantId()).
         */
        private String merchantId;
        private String address;
        /**
         * deliveryMethod is a string in both records, and neither class checks or normalises its
         * value.
         */
        private String deliveryMethod;
        private String petSaleFamily;
        private String description;
        /**
         * This starts false, so isFavorites cannot show whether it was ever set.
         */
        private boolean favorites;
        private String petSaleDetails;
        private String petSaleDelivery;

        public String getPageViews() {
            return pageViews;
        }

        public void setPageViews(String pageViews) {
            this.pageViews = pageViews;
        }

        /**
         * Returns 0.0 when unset, so a price of zero and a missing price look the same.
         */
        public double getPetSalePrice() {
            return petSalePrice;
        }

        public void setPetSalePrice(double petSalePrice) {
            this.petSalePrice = petSalePrice;
        }

        public boolean isFavorites() {
            return favorites;
        }

        public void setFavorites(boolean favorites) {
            this.favorites = favorites;
        }

        public String getPetSaleId() {
            return petSaleId;
        }

        public void setPetSaleId(String petSaleId) {
            this.petSaleId = petSaleId;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPetSaleDelivery() {
            return petSaleDelivery;
        }

        public void setPetSaleDelivery(String petSaleDelivery) {
            this.petSaleDelivery = petSaleDelivery;
        }

        public String getPetSaleFamily() {
            return petSaleFamily;
        }

        public void setPetSaleFamily(String petSaleFamily) {
            this.petSaleFamily = petSaleFamily;
        }

        public String getMerchantId() {
            return merchantId;
        }

        /**
         * Accepts null or any text; it is not parsed, so a value like "12a" is kept.
         */
        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getPetCategoryId() {
            return petCategoryId;
        }

        public void setPetCategoryId(String petCategoryId) {
            this.petCategoryId = petCategoryId;
        }

        public String getPetSaleVariety() {
            return petSaleVariety;
        }

        public void setPetSaleVariety(String petSaleVariety) {
            this.petSaleVariety = petSaleVariety;
        }

        public String getPetSaleRemind() {
            return petSaleRemind;
        }

        public void setPetSaleRemind(String petSaleRemind) {
            this.petSaleRemind = petSaleRemind;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * petSaleDetails and description are separate strings with no link between them.
         */
        public String getPetSaleDetails() {
            return petSaleDetails;
        }

        public void setPetSaleDetails(String petSaleDetails) {
            this.petSaleDetails = petSaleDetails;
        }

        public String getPetSaleGrade() {
            return petSaleGrade;
        }

        public void setPetSaleGrade(String petSaleGrade) {
            this.petSaleGrade = petSaleGrade;
        }

        public String getPetSaleDeworming() {
            return petSaleDeworming;
        }

        public void setPetSaleDeworming(String petSaleDeworming) {
            this.petSaleDeworming = petSaleDeworming;
        }

        public String getPetSaleImg() {
            return petSaleImg;
        }

        /**
         * petSaleImg is stored as given, and nothing checks that it is a valid path or URL.
         */
        public void setPetSaleImg(String petSaleImg) {
            this.petSaleImg = petSaleImg;
        }

        public String getPetSaleVaccine() {
            return petSaleVaccine;
        }

        public void setPetSaleVaccine(String petSaleVaccine) {
            this.petSaleVaccine = petSaleVaccine;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getPetSaleTitle() {
            return petSaleTitle;
        }

        public void setPetSaleTitle(String petSaleTitle) {
            this.petSaleTitle = petSaleTitle;
        }
    }
}
