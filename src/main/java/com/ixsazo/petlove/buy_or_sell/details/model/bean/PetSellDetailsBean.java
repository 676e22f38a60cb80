/*
 * Holds one pet-sale record as plain fields with getters and setters, and implements Parcelable so
 * the record can travel in an Intent or Bundle. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order with matching types, because a mismatch shifts every
 * later read. searchValue, createBy, updateBy, updateTime, remark, tvAddress and description are
 * never parcelled, so a copy rebuilt through CREATOR has them null.
 */
package com.ixsazo.petlove.buy_or_sell.details.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PetSellDetailsBean implements Parcelable {

    /**
     * Of the six fields from searchValue to remark, only createTime is parcelled; the Object-typed
     * ones have no Parcel read or write at all.
     */
    private Object searchValue;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private String petSaleId;
    private String petSaleImg;
    private String petSaleTitle;
    private String petSaleVariety;
    private String petSaleFamily;
    private int petSaleSex;
    /**
     * Price and freight are doubles, written with writeDouble and read back bit for bit, so
     * parcelling does no rounding.
     */
    private double petSalePrice;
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
     * merchantId is a String but userId an int, and each uses the matching Parcel method; changing
     * a field's type means changing both its read and its write.
     */
    private String merchantId;
    private int userId;

    private String merchantName;
    private String address;
    private int pageViews;

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    /**
     * The isBuy field is declared further down; this accessor pair follows JavaBean boolean
     * naming, with setBuy writing that field.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * isBuy travels second in the parcel, right after createTime, via writeBoolean and
     * readBoolean, which Android provides from API level 29 on; favorites uses a byte instead.
     */
    private boolean isBuy;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * tvAddress is separate from address: address is parcelled and tvAddress is not, so tvAddress
     * is lost across a parcel round trip.
     */
    public String getTvAddress() {
        return tvAddress;
    }

    public void setTvAddress(String tvAddress) {
        this.tvAddress = tvAddress;
    }

    private String tvAddress;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * description is likewise skipped by the parcel code and is null on a rebuilt copy.
     */
    private String description;

    /**
     * Static accessor returning the same CREATOR instance the framework reads.
     */
    public static Creator<PetSellDetailsBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * defers to the protected constructor, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<PetSellDetailsBean> CREATOR = new Creator<PetSellDetailsBean>() {
        @Override
        public PetSellDetailsBean createFromParcel(Parcel in) {
            return new PetSellDetailsBean(in);
        }

        @Override
        public PetSellDetailsBean[] newArray(int size) {
            return new PetSellDetailsBean[size];
        }
    };

    /**
     * Reads consume the parcel in sequence, so swapping address and merchantName here alone would
     * silently exchange their values, while swapping a String read with an int read would misread
     * everything after it.
     */
    protected PetSellDetailsBean(Parcel in) {
        createTime = in.readString();
        isBuy = in.readBoolean();
        address = in.readString();
        merchantName = in.readString();
        // readParcelable uses ParamsBean's class loader to find its CREATOR; a null params written
        // by writeParcelable comes back null, and a non-null one comes back as a new empty
        // ParamsBean.
        params = in.readParcelable(ParamsBean.class.getClassLoader());
        petSaleId = in.readString();
        petSaleImg = in.readString();
        petSaleTitle = in.readString();
        petSaleVariety = in.readString();
        petSaleFamily = in.readString();
        petSaleSex = in.readInt();
        petSalePrice = in.readDouble();
        dateOfBirth = in.readString();
        petSaleAge = in.readString();
        petSaleGrade = in.readString();
        petSaleVaccine = in.readString();
        petSaleDeworming = in.readString();
        petSaleDelivery = in.readString();
        petSaleFreight = in.readDouble();
        petSaleRemind = in.readString();
        petSaleDetails = in.readString();
        merchantId = in.readString();
        userId = in.readInt();
        pageViews= in.readInt();
        deliveryMethod= in.readString();
        // favorites is stored as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        favorites= in.readByte()!=0;
        contactNumber = in.readString();
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the reading constructor
        parcel.writeString(createTime);

        parcel.writeBoolean(isBuy);
        parcel.writeString(address);
        parcel.writeString(merchantName);
        // The flags argument is passed through so ParamsBean's writeToParcel receives the same
        // flags; since ParamsBean writes nothing, only its class name lands in the parcel.
        parcel.writeParcelable(params, i);
        parcel.writeString(petSaleId);
        parcel.writeString(petSaleImg);
        parcel.writeString(petSaleTitle);
        parcel.writeString(petSaleVariety);
        parcel.writeString(petSaleFamily);
        parcel.writeInt(petSaleSex);
        parcel.writeDouble(petSalePrice);
        parcel.writeString(dateOfBirth);
        parcel.writeString(petSaleAge);
        parcel.writeString(petSaleGrade);
        parcel.writeString(petSaleVaccine);
        parcel.writeString(petSaleDeworming);
        parcel.writeString(petSaleDelivery);
        parcel.writeDouble(petSaleFreight);
        parcel.writeString(petSaleRemind);
        parcel.writeString(petSaleDetails);
        parcel.writeString(merchantId);
        parcel.writeInt(userId);
        parcel.writeInt(pageViews);
        parcel.writeString(deliveryMethod);
        // The ternary maps true to 1 and false to 0, so the read side's != 0 test restores the
        // value.
        parcel.writeByte((byte)(favorites?1:0));
        parcel.writeString(contactNumber);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    private String contactNumber;



    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    private boolean favorites;

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    private String deliveryMethod;

    /**
     * ParamsBean has no fields: its Parcel constructor reads nothing and writeToParcel writes
     * nothing, so it round-trips as an empty instance and leaves the surrounding parcel positions
     * unchanged.
     */
    public static class ParamsBean implements Parcelable{
        protected ParamsBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Needed so readParcelable in the outer constructor can rebuild ParamsBean instances.
         */
        public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
            @Override
            public ParamsBean createFromParcel(Parcel in) {
                return new ParamsBean(in);
            }

            @Override
            public ParamsBean[] newArray(int size) {
                return new ParamsBean[size];
            }
        };
    }

    /**
     * From here on the getters and setters store and return the reference as given, with no
     * copying or checks.
     */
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

    /**
     * Accepts null, and the parcel round trip keeps a null params as null.
     */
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

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
