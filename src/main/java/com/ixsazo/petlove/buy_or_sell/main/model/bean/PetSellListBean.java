/*
 * Holds one pet-sale listing as delivered to BuyOrSellPresenter inside a BaseBean list. Each
 * property has a private field with a plain getter and setter, and no value is checked, converted
 * or derived. Fields typed Object can hold a value of any type.
 */
package com.ixsazo.petlove.buy_or_sell.main.model.bean;

public class PetSellListBean {

    /**
     * searchValue, createBy, updateBy, updateTime and remark are kept as Object, so a reader must
     * cast or test the type before using one.
     */
    private Object searchValue;
    private Object createBy;
    /**
     * Kept as text and never parsed here; updateTime, by contrast, is an Object.
     */
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * ParamsBean declares no fields, so this holds only whether a params object exists.
     */
    private ParamsBean params;
    /**
     * This listing id is a String, while merchantId, userId and petCategoryId are ints.
     */
    private String petSaleId;
    private String petSaleImg;
    private String petSaleTitle;
    private String petSaleVariety;
    private String petSaleFamily;
    /**
     * Numeric sex code; this class does not fix which number means which sex.
     */
    private int petSaleSex;
    /**
     * A primitive double, so an unset price reads as 0.0 and cannot be told apart from a real
     * price of zero; the same holds for petSaleFreight.
     */
    private double petSalePrice;
    /**
     * The birth date is held as text, and petSaleAge is stored separately rather than worked out
     * from it.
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
     * Primitive int ids default to 0 when never set, so a 0 id may mean the value is absent.
     */
    private int merchantId;
    private int userId;
    /**
     * An int here, but PetSellModel.getList takes the category id as a String, so a caller passing
     * this value must convert it, for example 3 to "3".
     */
    private int petCategoryId;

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

    public int getPetCategoryId() {
        return petCategoryId;
    }

    public void setPetCategoryId(int petCategoryId) {
        this.petCategoryId = petCategoryId;
    }

    /**
     * An empty type; it only gives the params field a concrete class.
     */
    public static class ParamsBean {
    }
}
