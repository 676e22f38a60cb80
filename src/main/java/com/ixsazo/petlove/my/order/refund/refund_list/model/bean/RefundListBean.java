/*
 * Holds one refund record, with its goods line in GoodsVOBean and its pet sale line in PetBean, so
 * it can be passed between Android components as a Parcelable. Each of the three classes writes
 * its fields to a Parcel in writeToParcel and reads them back in its protected Parcel constructor,
 * which its static CREATOR calls. The read and write sequences must name the same fields in the
 * same order with matching types, because a Parcel stores only values and no field names. The
 * outer record nests the two inner objects with writeParcelable and readParcelable, so their own
 * orders run inside the same stream.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor shown takes a Parcel, so instances built in this class come from CREATOR or
 * from code outside it that fills the fields another way.
 */
public class RefundListBean implements Parcelable {

    /**
     * Each field below has a read in the Parcel constructor and a write in writeToParcel at the
     * same position; a field added here without both is silently dropped when the object crosses a
     * Parcel.
     */
    private int correspondId;
    private String createTime;
    /**
     * May be null; writeParcelable records the null and readParcelable returns null for it, so
     * callers of getGoodsVO must still check.
     */
    private GoodsVOBean goodsVO;
    private String id;
    private String logisticsCompany;
    private String logisticsContactNumber;
    private int merchantId;
    private String merchantLogisticsMsg;
    private String merchantName;
    private int orderId;
    /**
     * Like goodsVO, this nested object may be null after unparcelling and is carried through the
     * PetBean order of fields.
     */
    private PetBean petsaleVO;
    private String refundCertificate;
    private String refundDescription;
    private String refundNum;
    /**
     * Stored and parcelled as a double, so the amount keeps double precision rather than an exact
     * decimal.
     */
    private double refundPrice;
    private String refundReason;
    private int refundStatus;
    /**
     * Unlike createTime and updateTime, which are strings, this time is a long and must stay
     * paired with readLong and writeLong.
     */
    private long refundTime;
    private String returnCertificate;
    private String returnInstructions;
    private String shipmentNumber;
    private int state;
    private int style;
    private int type;
    private int uid;
    private String updateTime;
    /**
     * Declared last and parcelled last; moving it means moving both its read and its write.
     */
    private String cargoStatus;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. If the two updateTime and
     * cargoStatus lines were swapped on one side only, a record written with updateTime "A" and
     * cargoStatus "B" would read back with updateTime "B" and cargoStatus "A", with no error
     * raised.
     */
    protected RefundListBean(Parcel in) {
        correspondId = in.readInt();
        createTime = in.readString();
        // Passes the nested class's own loader so the Parcel can locate GoodsVOBean.CREATOR to
        // rebuild the object.
        goodsVO = in.readParcelable(GoodsVOBean.class.getClassLoader());
        id = in.readString();
        logisticsCompany = in.readString();
        logisticsContactNumber = in.readString();
        merchantId = in.readInt();
        merchantLogisticsMsg = in.readString();
        merchantName = in.readString();
        orderId = in.readInt();
        // Same pattern as goodsVO, using PetBean's loader to locate its CREATOR.
        petsaleVO = in.readParcelable(PetBean.class.getClassLoader());
        refundCertificate = in.readString();
        refundDescription = in.readString();
        refundNum = in.readString();
        // A type mismatch here, such as readInt against writeDouble, would shift every later read
        // and corrupt all fields after refundPrice.
        refundPrice = in.readDouble();
        refundReason = in.readString();
        refundStatus = in.readInt();
        refundTime = in.readLong();
        returnCertificate = in.readString();
        returnInstructions = in.readString();
        shipmentNumber = in.readString();
        state = in.readInt();
        style = in.readInt();
        type = in.readInt();
        uid = in.readInt();
        updateTime = in.readString();
        // Must be the final read, matching the final write in writeToParcel.
        cargoStatus = in.readString();
    }

    /**
     * The cargoStatus accessors come first, while its read and write come last; the accessor order
     * has no effect on parcelling.
     */
    public String getCargoStatus() {
        return cargoStatus;
    }

    public void setCargoStatus(String cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public int getCorrespondId() {
        return correspondId;
    }

    public void setCorrespondId(int correspondId) {
        this.correspondId = correspondId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public GoodsVOBean getGoodsVO() {
        return goodsVO;
    }

    public void setGoodsVO(GoodsVOBean goodsVO) {
        this.goodsVO = goodsVO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsContactNumber() {
        return logisticsContactNumber;
    }

    public void setLogisticsContactNumber(String logisticsContactNumber) {
        this.logisticsContactNumber = logisticsContactNumber;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantLogisticsMsg() {
        return merchantLogisticsMsg;
    }

    public void setMerchantLogisticsMsg(String merchantLogisticsMsg) {
        this.merchantLogisticsMsg = merchantLogisticsMsg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public PetBean getPetsaleVO() {
        return petsaleVO;
    }

    public void setPetsaleVO(PetBean petsaleVO) {
        this.petsaleVO = petsaleVO;
    }

    public String getRefundCertificate() {
        return refundCertificate;
    }

    public void setRefundCertificate(String refundCertificate) {
        this.refundCertificate = refundCertificate;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public void setRefundDescription(String refundDescription) {
        this.refundDescription = refundDescription;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getReturnCertificate() {
        return returnCertificate;
    }

    public void setReturnCertificate(String returnCertificate) {
        this.returnCertificate = returnCertificate;
    }

    public String getReturnInstructions() {
        return returnInstructions;
    }

    public void setReturnInstructions(String returnInstructions) {
        this.returnInstructions = returnInstructions;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild records; it
     * forwards to the Parcel constructor and sizes arrays for lists of records.
     */
    public static final Creator<RefundListBean> CREATOR = new Creator<RefundListBean>() {
        @Override
        public RefundListBean createFromParcel(Parcel in) {
            return new RefundListBean(in);
        }

        @Override
        public RefundListBean[] newArray(int size) {
            return new RefundListBean[size];
        }
    };

    /**
     * Returns zero, declaring that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them; any change here must
     * be mirrored there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(correspondId);
        dest.writeString(createTime);
        dest.writeParcelable(goodsVO, flags);
        dest.writeString(id);
        dest.writeString(logisticsCompany);
        dest.writeString(logisticsContactNumber);
        dest.writeInt(merchantId);
        dest.writeString(merchantLogisticsMsg);
        dest.writeString(merchantName);
        dest.writeInt(orderId);
        dest.writeParcelable(petsaleVO, flags);
        dest.writeString(refundCertificate);
        dest.writeString(refundDescription);
        dest.writeString(refundNum);
        dest.writeDouble(refundPrice);
        dest.writeString(refundReason);
        dest.writeInt(refundStatus);
        dest.writeLong(refundTime);
        dest.writeString(returnCertificate);
        dest.writeString(returnInstructions);
        dest.writeString(shipmentNumber);
        dest.writeInt(state);
        dest.writeInt(style);
        dest.writeInt(type);
        dest.writeInt(uid);
        dest.writeString(updateTime);
        // Last value written; the stream for one record ends here.
        dest.writeString(cargoStatus);
    }

    /**
     * Nested goods record parcelled inside RefundListBean; its fields form a self-contained
     * stretch of the outer record's Parcel stream.
     */
    public static class GoodsVOBean implements Parcelable {

        private String commodityId;
        private String commodityPicture;
        private String commodityTitle;
        /**
         * An int code whose values are not set in this class; it passes through unchanged.
         */
        private int deliveryMethod;
        private int goodsNum;
        /**
         * Price kept as a double, parcelled with writeDouble and readDouble.
         */
        private double goodsPrice;
        private int merchantId;
        private String remarks;
        private String specification;
        private String specificationVO;

        protected GoodsVOBean(Parcel in) {
            commodityId = in.readString();
            commodityPicture = in.readString();
            commodityTitle = in.readString();
            deliveryMethod = in.readInt();
            goodsNum = in.readInt();
            goodsPrice = in.readDouble();
            merchantId = in.readInt();
            remarks = in.readString();
            specification = in.readString();
            specificationVO = in.readString();
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityPicture() {
            return commodityPicture;
        }

        public void setCommodityPicture(String commodityPicture) {
            this.commodityPicture = commodityPicture;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public int getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(int deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSpecificationVO() {
            return specificationVO;
        }

        public void setSpecificationVO(String specificationVO) {
            this.specificationVO = specificationVO;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values whose types and order must match the constructor above; an extra or
         * missing value would also throw off the outer record's reads that follow the nested
         * object.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(commodityId);
            dest.writeString(commodityPicture);
            dest.writeString(commodityTitle);
            dest.writeInt(deliveryMethod);
            dest.writeInt(goodsNum);
            dest.writeDouble(goodsPrice);
            dest.writeInt(merchantId);
            dest.writeString(remarks);
            dest.writeString(specification);
            dest.writeString(specificationVO);
        }

        /**
         * Used by readParcelable in the outer constructor through GoodsVOBean's class loader to
         * build the nested goods object.
         */
        public static final Creator<GoodsVOBean> CREATOR = new Creator<GoodsVOBean>() {
            @Override
            public GoodsVOBean createFromParcel(Parcel in) {
                return new GoodsVOBean(in);
            }

            @Override
            public GoodsVOBean[] newArray(int size) {
                return new GoodsVOBean[size];
            }
        };
    }

    /**
     * Nested pet sale record parcelled inside RefundListBean in the same way as GoodsVOBean.
     */
    public static class PetBean implements Parcelable {

        /**
         * A string id here, while orderId and petSaleId are ints; each type must keep its matching
         * read and write calls.
         */
        private String id;
        private int orderId;
        private String petSaleFamily;
        private int petSaleId;
        private String petSaleImg;
        private String petSaleSex;
        private String petSaleTitle;
        private String petSaleVariety;
        private int petsaleNum;

        protected PetBean(Parcel in) {
            id = in.readString();
            orderId = in.readInt();
            petSaleFamily = in.readString();
            petSaleId = in.readInt();
            petSaleImg = in.readString();
            petSaleSex = in.readString();
            petSaleTitle = in.readString();
            petSaleVariety = in.readString();
            petsaleNum = in.readInt();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPetSaleFamily() {
            return petSaleFamily;
        }

        public void setPetSaleFamily(String petSaleFamily) {
            this.petSaleFamily = petSaleFamily;
        }

        public int getPetSaleId() {
            return petSaleId;
        }

        public void setPetSaleId(int petSaleId) {
            this.petSaleId = petSaleId;
        }

        public String getPetSaleImg() {
            return petSaleImg;
        }

        public void setPetSaleImg(String petSaleImg) {
            this.petSaleImg = petSaleImg;
        }

        public String getPetSaleSex() {
            return petSaleSex;
        }

        public void setPetSaleSex(String petSaleSex) {
            this.petSaleSex = petSaleSex;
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

        public int getPetsaleNum() {
            return petsaleNum;
        }

        public void setPetsaleNum(int petsaleNum) {
            this.petsaleNum = petsaleNum;
        }

        /**
         * Located by readParcelable in the outer constructor through PetBean's class loader to
         * rebuild the nested pet object.
         */
        public static final Creator<PetBean> CREATOR = new Creator<PetBean>() {
            @Override
            public PetBean createFromParcel(Parcel in) {
                return new PetBean(in);
            }

            @Override
            public PetBean[] newArray(int size) {
                return new PetBean[size];
            }
        };

        /**
         * Zero: no file descriptors are included in this nested object.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values mirroring the Parcel constructor; after this the outer writeToParcel
         * continues with refundCertificate.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(orderId);
            dest.writeString(petSaleFamily);
            dest.writeInt(petSaleId);
            dest.writeString(petSaleImg);
            dest.writeString(petSaleSex);
            dest.writeString(petSaleTitle);
            dest.writeString(petSaleVariety);
            // Last pet field, matching the final readInt in the constructor; the outer record's
            // next read is refundCertificate.
            dest.writeInt(petsaleNum);
        }
    }
}
