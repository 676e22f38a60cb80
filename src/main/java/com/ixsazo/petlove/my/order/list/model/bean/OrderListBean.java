/*
 * Holds one order as the list reply delivers it and moves it between screens as a Parcel. The
 * outer order writes its scalar fields first and then its two line lists. Each goods or pet-sale
 * line writes itself through its own writeToParcel and is rebuilt by its own CREATOR. In every
 * class here, the Parcel constructor must read exactly the sequence its writeToParcel writes,
 * field by field and type by type, so a new field has to be added at the same position on both
 * sides. Only the evaluate fields, images and money of a line have setters; everything else has
 * only a getter.
 */
package com.ixsazo.petlove.my.order.list.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One order of the order list, for the buyer and for the merchant. type 1 is a goods order and
 * carries orderGoodsVO; any other type is a pet-sale order and carries orderPetsaleVO. status: 1
 * 待付款, 2 待发货, 3 待收货, 4 待评价, 5 已完成. payWay: 1 WeChat, 2 balance, 3 Alipay.
 * Parcelable, so an order and its lines can be put into an Intent; outside a subclass, parcelled
 * instances come from CREATOR.
 */
public class OrderListBean implements Parcelable {

    /**
     * An int here and in the goods line, but text in PetBean, so the two line classes use
     * different read and write calls for their ids.
     */
    private int id;
    private String orderNumber;
    private int type;
    private int status;
    private int merchantId;
    private String merchantName;
    private double payPrice;
    private double shipping;
    private int payWay;
    private String createTime;
    /**
     * Timestamps; null until the order is paid or shipped.
     */
    private String payTime;
    private String shipTime;
    private String receiver;
    private String phone;
    private String shippingAddress;
    private String contactNumber;
    /**
     * Both lists are parcelled whatever the type. A null list stays null across the Parcel,
     * because writeTypedList writes a null marker and createTypedArrayList returns null when it
     * reads that marker.
     */
    private List<OrderGoodsVOBean> orderGoodsVO;
    private List<PetBean> orderPetsaleVO;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderListBean(Parcel in) {
        // Each read must match the type and position of the write in writeToParcel. For example, a
        // readInt where writeString was used would shift every field after it.
        id = in.readInt();
        orderNumber = in.readString();
        type = in.readInt();
        status = in.readInt();
        merchantId = in.readInt();
        merchantName = in.readString();
        // Doubles are written and read as doubles, so prices cross the Parcel without any
        // rounding.
        payPrice = in.readDouble();
        shipping = in.readDouble();
        payWay = in.readInt();
        createTime = in.readString();
        payTime = in.readString();
        shipTime = in.readString();
        receiver = in.readString();
        phone = in.readString();
        shippingAddress = in.readString();
        contactNumber = in.readString();
        // Each element is rebuilt through the nested class's CREATOR, so the line lists come back
        // as new instances of the line classes.
        orderGoodsVO = in.createTypedArrayList(OrderGoodsVOBean.CREATOR);
        orderPetsaleVO = in.createTypedArrayList(PetBean.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getShipping() {
        return shipping;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShipTime() {
        return shipTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<OrderGoodsVOBean> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public List<PetBean> getOrderPetsaleVO() {
        return orderPetsaleVO;
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR when it unparcels an
     * Intent extra, so it must stay public, static and final.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            // Parcel uses this to size typed arrays; the slots stay null until they are filled.
            return new OrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor above: scalar fields
        // first, then the goods list, then the pet-sale list.
        dest.writeInt(id);
        dest.writeString(orderNumber);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(merchantId);
        dest.writeString(merchantName);
        dest.writeDouble(payPrice);
        dest.writeDouble(shipping);
        dest.writeInt(payWay);
        dest.writeString(createTime);
        dest.writeString(payTime);
        dest.writeString(shipTime);
        dest.writeString(receiver);
        dest.writeString(phone);
        dest.writeString(shippingAddress);
        dest.writeString(contactNumber);
        dest.writeTypedList(orderGoodsVO);
        dest.writeTypedList(orderPetsaleVO);
    }

    /**
     * One goods line of an order. goodsImg is a comma-separated list of URLs. refundStatus: 1
     * refunding, 2 refunded, 3 refund refused. content, userEvaluation and images are what the
     * evaluate screen collects, money is the line total the details screen works out.
     */
    public static class OrderGoodsVOBean implements Parcelable {

        private int id;
        private int orderId;
        /**
         * goodsId is text while id, orderId and merchantId are ints, so it is written with
         * writeString.
         */
        private String goodsId;
        private int merchantId;
        private String goodsImg;
        private String goodsName;
        private String goodsSpecification;
        private double goodsPrice;
        private int goodsNum;
        private int refundStatus;
        private int refundId;
        private String content;
        private String userEvaluation;
        /**
         * These are pictures attached on the evaluate screen. They are parcelled with
         * writeStringList, and a null list reads back as null.
         */
        private List<String> images;
        /**
         * This is parcelled last, so a value stored through setMoney travels with the line to the
         * next screen.
         */
        private double money;

        protected OrderGoodsVOBean(Parcel in) {
            id = in.readInt();
            orderId = in.readInt();
            goodsId = in.readString();
            merchantId = in.readInt();
            goodsImg = in.readString();
            goodsName = in.readString();
            goodsSpecification = in.readString();
            goodsPrice = in.readDouble();
            goodsNum = in.readInt();
            refundStatus = in.readInt();
            refundId = in.readInt();
            content = in.readString();
            userEvaluation = in.readString();
            // Pairs with writeStringList in writeToParcel; the two calls must stay at the same
            // position.
            images = in.createStringArrayList();
            money = in.readDouble();
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getRefundId() {
            return refundId;
        }

        public String getContent() {
            return content;
        }

        /**
         * The evaluate screen stores what the user types on the line itself, so the text travels
         * with the line whenever the order is parcelled again.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getUserEvaluation() {
            return userEvaluation;
        }

        public void setUserEvaluation(String userEvaluation) {
            this.userEvaluation = userEvaluation;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        /**
         * This is the creator that the outer order's createTypedArrayList uses for goods lines.
         */
        public static final Creator<OrderGoodsVOBean> CREATOR = new Creator<OrderGoodsVOBean>() {
            @Override
            public OrderGoodsVOBean createFromParcel(Parcel in) {
                return new OrderGoodsVOBean(in);
            }

            @Override
            public OrderGoodsVOBean[] newArray(int size) {
                return new OrderGoodsVOBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(orderId);
            dest.writeString(goodsId);
            dest.writeInt(merchantId);
            dest.writeString(goodsImg);
            dest.writeString(goodsName);
            dest.writeString(goodsSpecification);
            dest.writeDouble(goodsPrice);
            dest.writeInt(goodsNum);
            dest.writeInt(refundStatus);
            dest.writeInt(refundId);
            dest.writeString(content);
            dest.writeString(userEvaluation);
            dest.writeStringList(images);
            // This is the last write of a goods line, matching the last read in its constructor.
            dest.writeDouble(money);
        }
    }

    /**
     * One pet-sale line of an order; it always counts as a single item. petSaleImg is one URL.
     * refundStatus and the evaluate fields work as in OrderGoodsVOBean.
     */
    public static class PetBean implements Parcelable {

        /**
         * id and orderId are text here, unlike in the goods line, so they use readString and
         * writeString.
         */
        private String id;
        private String orderId;
        private String petsaleId;
        private int merchantId;
        private String petSaleImg;
        private String petSaleTitle;
        private String petSaleVariety;
        private double petSalePrice;
        private int refundStatus;
        private int refundId;
        private String content;
        private String userEvaluation;
        /**
         * PetBean has no money field, so its parcel ends with images; its layout differs from the
         * goods line's and must not be copied from it.
         */
        private List<String> images;

        protected PetBean(Parcel in) {
            id = in.readString();
            orderId = in.readString();
            petsaleId = in.readString();
            merchantId = in.readInt();
            petSaleImg = in.readString();
            petSaleTitle = in.readString();
            petSaleVariety = in.readString();
            petSalePrice = in.readDouble();
            refundStatus = in.readInt();
            refundId = in.readInt();
            content = in.readString();
            userEvaluation = in.readString();
            // This is the last read, matching the writeStringList that ends writeToParcel.
            images = in.createStringArrayList();
        }

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPetsaleId() {
            return petsaleId;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getPetSaleImg() {
            return petSaleImg;
        }

        public String getPetSaleTitle() {
            return petSaleTitle;
        }

        public String getPetSaleVariety() {
            return petSaleVariety;
        }

        public double getPetSalePrice() {
            return petSalePrice;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getRefundId() {
            return refundId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserEvaluation() {
            return userEvaluation;
        }

        public void setUserEvaluation(String userEvaluation) {
            this.userEvaluation = userEvaluation;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * This is the creator that the outer order uses to rebuild the pet-sale list.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the PetBean constructor: ids as text, merchantId, the sale fields,
            // refund fields, then the evaluate fields.
            dest.writeString(id);
            dest.writeString(orderId);
            dest.writeString(petsaleId);
            dest.writeInt(merchantId);
            dest.writeString(petSaleImg);
            dest.writeString(petSaleTitle);
            dest.writeString(petSaleVariety);
            dest.writeDouble(petSalePrice);
            dest.writeInt(refundStatus);
            dest.writeInt(refundId);
            dest.writeString(content);
            dest.writeString(userEvaluation);
            dest.writeStringList(images);
        }
    }
}
