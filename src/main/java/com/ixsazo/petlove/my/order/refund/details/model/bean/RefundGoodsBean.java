/*
 * Parcelable snapshot of one refunded item and its refund data: picture list, title, spec, count,
 * money, ids, cause, description and certificate. It is filled field by field through setters and
 * passed between refund screens as an intent extra. The Parcel constructor and writeToParcel move
 * every field in one fixed sequence, and that sequence is the whole contract of its serialisation.
 */
package com.ixsazo.petlove.my.order.refund.details.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundGoodsBean implements Parcelable {

    private String refundCertificate;
    private String refundDescription;
    private String refundCause;
    private double money;
    private String orderId;
    private String commodityPicture;
    private String commodityTitle;
    private String specification;
    private int goodsNum;
    private String id;
    private int merchantId;

    /**
     * Creates an empty bean, with every String null and every number zero until the setters run.
     */
    public RefundGoodsBean() {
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

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, two ints, a string, a
     * double, then four strings. Adding, removing or reordering a field on only one side shifts
     * every later read onto another field's data.
     */
    protected RefundGoodsBean(Parcel in) {
        commodityPicture = in.readString();
        commodityTitle = in.readString();
        specification = in.readString();
        goodsNum = in.readInt();
        merchantId = in.readInt();
        orderId = in.readString();
        money = in.readDouble();
        id = in.readString();
        refundCause = in.readString();
        refundDescription = in.readString();
        refundCertificate = in.readString();

    }

    /**
     * Lets Android rebuild the bean from a Parcel, as happens when a receiving screen calls
     * getParcelableExtra.
     */
    public static final Creator<RefundGoodsBean> CREATOR = new Creator<RefundGoodsBean>() {
        @Override
        public RefundGoodsBean createFromParcel(Parcel in) {
            return new RefundGoodsBean(in);
        }

        @Override
        public RefundGoodsBean[] newArray(int size) {
            return new RefundGoodsBean[size];
        }
    };

    /**
     * Returns zero because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields. flags is ignored, so the output is the same whatever context the
     * parcel is written in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(commodityPicture);
        dest.writeString(commodityTitle);
        dest.writeString(specification);
        dest.writeInt(goodsNum);
        dest.writeInt(merchantId);
        dest.writeString(orderId);
        dest.writeDouble(money);
        dest.writeString(id);
        dest.writeString(refundCause);
        dest.writeString(refundDescription);
        dest.writeString(refundCertificate);
    }
}
