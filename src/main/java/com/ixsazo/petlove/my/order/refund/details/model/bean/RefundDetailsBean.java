package com.ixsazo.petlove.my.order.refund.details.model.bean;

/**
 * Details of one refund request. style 1 is a goods refund and carries goodsVO; any other style
 * is a pet-sale refund and carries petsaleVO. type 2 means return and refund. refundTime is the
 * deadline in epoch milliseconds. It reads the same reply shape as RefundListBean, but goodsVO's
 * goodsNum is text here, so it is a class of its own.
 */
public class RefundDetailsBean {

    private String id;
    private int style;
    private int type;
    private GoodsVOBean goodsVO;
    private PetBean petsaleVO;
    private double refundPrice;
    private String refundReason;
    private String refundDescription;
    /**
     * Comma-separated URLs of the pictures sent with the request.
     */
    private String refundCertificate;
    private String createTime;
    private String refundNum;
    private int refundStatus;
    private long refundTime;
    private String shipmentNumber;
    private String merchantLogisticsMsg;
    private String merchantName;
    private String contactNumber;
    private String senderAddress;

    public String getId() {
        return id;
    }

    public int getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public GoodsVOBean getGoodsVO() {
        return goodsVO;
    }

    public PetBean getPetsaleVO() {
        return petsaleVO;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public String getRefundCertificate() {
        return refundCertificate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getMerchantLogisticsMsg() {
        return merchantLogisticsMsg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    /**
     * The refunded goods line.
     */
    public static class GoodsVOBean {

        private String commodityPicture;
        private String commodityTitle;
        /**
         * Text holding a whole number; the screen parses it with Integer.parseInt.
         */
        private String goodsNum;
        private String specificationVO;

        public String getCommodityPicture() {
            return commodityPicture;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getSpecificationVO() {
            return specificationVO;
        }
    }

    /**
     * The refunded pet sale.
     */
    public static class PetBean {

        private String petSaleImg;
        private String petSaleTitle;
        private String petSaleVariety;

        public String getPetSaleImg() {
            return petSaleImg;
        }

        public String getPetSaleTitle() {
            return petSaleTitle;
        }

        public String getPetSaleVariety() {
            return petSaleVariety;
        }
    }
}
