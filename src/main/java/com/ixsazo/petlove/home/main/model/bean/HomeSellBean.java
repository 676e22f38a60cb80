/*
 * Holds one sale listing as it arrives in HomePresenter inside a BaseBean list and is handed
 * unchanged to the view's handleSellData. It is a plain mutable holder: each field has a getter
 * and a setter that store and return the value as given, with no checks, conversion or defaults
 * beyond Java's own, so null strings and zero numbers pass straight through.
 */
package com.ixsazo.petlove.home.main.model.bean;

public class HomeSellBean {


    /**
     * Typed as Object, so these fields accept a value of any kind; callers must inspect or cast
     * whatever they read, and nothing here fixes its shape.
     */
    private Object createBy;
    /**
     * Kept as the raw string; nothing in this class parses it, so its format and time zone are
     * whatever the producer supplied.
     */
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * Refers to the empty nested ParamsBean, so a non-null value here carries no readable data.
     */
    private ParamsBean params;
    /**
     * The listing key is a String, unlike the int merchantId and userId below, so it must be
     * compared with equals, not ==.
     */
    private String petSaleId;
    private String petSaleImg;
    private String petSaleTitle;
    private String petSaleVariety;
    private String petSaleFamily;
    /**
     * Primitive, so an instance that never had it set reports 0, which cannot be told apart from
     * an explicit 0.
     */
    private int petSaleSex;
    /**
     * Stored as a binary double, so decimal amounts such as 19.9 are held approximately; summing
     * or comparing prices inherits that rounding.
     */
    private double petSalePrice;
    /**
     * Like createTime, a plain string with no parsing; petSaleAge is kept separately, and nothing
     * here keeps the two consistent.
     */
    private String dateOfBirth;
    private String petSaleAge;
    private String petSaleGrade;
    private String petSaleVaccine;
    private String petSaleDeworming;
    private String petSaleDelivery;
    private double petSaleFreight;
    private String petSaleRemind;
    private String petSaleDetails;
    /**
     * Primitive ints default to 0 when never set, the same as petSaleSex.
     */
    private int merchantId;
    private int userId;
    private  Object searchValue;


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

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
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

    public String getPetSaleId() {
        return petSaleId;
    }

    public void setPetSaleId(String petSaleId) {
        this.petSaleId = petSaleId;
    }

    public String getPetSaleImg() {
        return petSaleImg;
    }

    public void setPetSaleImg(String petSaleImg) {
        this.petSaleImg = petSaleImg;
    }

    public String getPetSaleTitle() {
        return petSaleTitle;
    }

    public void setPetSaleTitle(String petSaleTitle) {
        this.petSaleTitle = petSaleTitle;
    }

    public String getPetSaleVariety() {
        return petSaleVariety;
    }

    public void setPetSaleVariety(String petSaleVariety) {
        this.petSaleVariety = petSaleVariety;
    }

    public String getPetSaleFamily() {
        return petSaleFamily;
    }

    public void setPetSaleFamily(String petSaleFamily) {
        this.petSaleFamily = petSaleFamily;
    }

    public int getPetSaleSex() {
        return petSaleSex;
    }

    public void setPetSaleSex(int petSaleSex) {
        this.petSaleSex = petSaleSex;
    }

    public double getPetSalePrice() {
        return petSalePrice;
    }

    public void setPetSalePrice(double petSalePrice) {
        this.petSalePrice = petSalePrice;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPetSaleAge() {
        return petSaleAge;
    }

    public void setPetSaleAge(String petSaleAge) {
        this.petSaleAge = petSaleAge;
    }

    public String getPetSaleGrade() {
        return petSaleGrade;
    }

    public void setPetSaleGrade(String petSaleGrade) {
        this.petSaleGrade = petSaleGrade;
    }

    public String getPetSaleVaccine() {
        return petSaleVaccine;
    }

    public void setPetSaleVaccine(String petSaleVaccine) {
        this.petSaleVaccine = petSaleVaccine;
    }

    public String getPetSaleDeworming() {
        return petSaleDeworming;
    }

    public void setPetSaleDeworming(String petSaleDeworming) {
        this.petSaleDeworming = petSaleDeworming;
    }

    public String getPetSaleDelivery() {
        return petSaleDelivery;
    }

    public void setPetSaleDelivery(String petSaleDelivery) {
        this.petSaleDelivery = petSaleDelivery;
    }

    public double getPetSaleFreight() {
        return petSaleFreight;
    }

    public void setPetSaleFreight(double petSaleFreight) {
        this.petSaleFreight = petSaleFreight;
    }

    public String getPetSaleRemind() {
        return petSaleRemind;
    }

    public void setPetSaleRemind(String petSaleRemind) {
        this.petSaleRemind = petSaleRemind;
    }

    public String getPetSaleDetails() {
        return petSaleDetails;
    }

    public void setPetSaleDetails(String petSaleDetails) {
        this.petSaleDetails = petSaleDetails;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declares no members, so it only fills the type of the params field.
     */
    public static class ParamsBean {
    }
}
