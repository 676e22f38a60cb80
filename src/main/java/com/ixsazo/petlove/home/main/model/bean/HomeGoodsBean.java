/*
 * Data holder for one goods item: private fields, each reached through a plain getter and setter
 * that store and return values unchanged with no checks. int and double fields read 0 until set;
 * String, Object and list fields read null. Ids, times and counts are split across int, String and
 * Object types, so callers must match each field's type. ParamsBean declares no members.
 */
package com.ixsazo.petlove.home.main.model.bean;

import java.util.List;

public class HomeGoodsBean {

    /**
     * sort is an int; nothing here orders items by it.
     */
    private int sort;
    private ParamsBean params;
    private int classificationId;
    /**
     * commodityPrice is a double, so decimal amounts such as 0.1 are stored in binary and may not
     * be exact.
     */
    private double commodityPrice;
    private String createBy;
    /**
     * createTime and updateTime are Object while beginTime and endTime are String, so the two
     * pairs need different handling.
     */
    private Object createTime;
    private Object updateTime;
    private String beginTime;
    /**
     * commodityId is a String, although merchantId, classificationId and homeCategoryId are ints.
     */
    private String commodityId;
    private int homeCategoryId;
    /**
     * selfmentionAddress and commodityAddress are separate Strings; neither is checked against
     * deliveryMethod.
     */
    private String selfmentionAddress;
    /**
     * recommend and shipping are ints with no range check; their meaning is set by whatever fills
     * them.
     */
    private int recommend;
    private String remark;
    private int merchantId;
    private String updateBy;
    /**
     * commodityDetails and commodityDescription are both free text with no length limit here.
     */
    private String commodityDetails;
    private int shipping;
    /**
     * deliveryMethod is free text; no set of allowed values is enforced.
     */
    private String deliveryMethod;
    private String specificationTwoId;
    private String commodityTitle;
    /**
     * commodityInStock and commoditySales are Strings, so parse them before comparing or adding.
     */
    private String commodityInStock;
    private String endTime;
    private String commoditySales;
    private String commodityAddress;
    private String commodityDescription;
    /**
     * commodityPicture is stored as a single String, not a list.
     */
    private String commodityPicture;
    /**
     * commodityGuarantee is text, not a flag.
     */
    private String commodityGuarantee;
    private String searchValue;
    private String specificationOneId;
    /**
     * Wildcard list: elements can be read only as Object, and nothing but null can be added
     * through this type.
     */
    private List<?> specificationVO;

    /**
     * The getters and setters below come in a different order from the fields; each still maps to
     * the field of the same name.
     */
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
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

    /**
     * Returns 0.0 when no price was set, the same as a price of zero.
     */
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

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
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
     * Hands back the stored list reference, not a copy.
     */
    public List<?> getSpecificationVO() {
        return specificationVO;
    }

    /**
     * Accepts any list type, including null.
     */
    public void setSpecificationVO(List<?> specificationVO) {
        this.specificationVO = specificationVO;
    }

    /**
     * Empty static type, used only as the type of params.
     */
    public static class ParamsBean {
    }
}
