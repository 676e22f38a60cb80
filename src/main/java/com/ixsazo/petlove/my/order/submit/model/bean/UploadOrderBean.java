/*
 * Holds one merchant's part of an order in the shape Gson writes for the insert-order request.
 * Because the field names become the JSON keys, renaming a field changes what the server receives.
 * Each instance carries the merchant id, address id, remarks and shipping fee, plus a list of
 * nested line items. The order screen builds one of these per cart merchant, with one line item
 * for each checked commodity.
 */
package com.ixsazo.petlove.my.order.submit.model.bean;

import java.util.List;

public class UploadOrderBean {

    /**
     * identification : 0
     * remarks : string
     * shipping : 0
     * addressId : string
     * merchantId : string
     * tbOrderGoodsDTO : [{"identification":"0","shopCarId":"string","type":"string","petsaleId":"string","commodityId":"string","deliveryMethod":"string","goodsNum":"string","goodsSpecification":"string"}]
     */

    private String identification;
    private String remarks;
    /**
     * Shipping fee as a double and the only numeric field, so Gson writes it as a JSON number; it
     * stays 0.0 until set.
     */
    private double shipping;
    private String addressId;
    private String merchantId;
    /**
     * Line items for this merchant; the field name, not the nested class name, becomes the JSON
     * key.
     */
    private List<tbOrderGoodsDTO> tbOrderGoodsDTO;

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getShipping() {
        return shipping;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<tbOrderGoodsDTO> getTbOrderGoodsDTO() {
        return tbOrderGoodsDTO;
    }

    public void setTbOrderGoodsDTO(List<tbOrderGoodsDTO> tbOrderGoodsDTO) {
        this.tbOrderGoodsDTO = tbOrderGoodsDTO;
    }

    /**
     * One line item of the order. It is static, so it can be created without an outer instance, as
     * the order screen does with new UploadOrderBean.tbOrderGoodsDTO().
     */
    public static class tbOrderGoodsDTO {
        /**
         * identification : 0
         * shopCarId : string
         * type : string
         * petsaleId : string
         * commodityId : string
         * deliveryMethod : string
         * goodsNum : string
         * goodsSpecification : string
         */

        private String identification;
        /**
         * Id of the shopping-cart entry the item came from, copied from the cart commodity's id.
         */
        private String shopCarId;
        private String type;
        private String petsaleId;
        private String commodityId;
        /**
         * Delivery method text, copied as is from the cart commodity.
         */
        private String deliveryMethod;
        /**
         * Quantity held as text; the order screen fills it with String.valueOf of the integer
         * count, so a count of 2 is sent as the JSON string "2".
         */
        private String goodsNum;
        /**
         * Specification text of the chosen variant, copied from the cart commodity.
         */
        private String goodsSpecification;

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getShopCarId() {
            return shopCarId;
        }

        public void setShopCarId(String shopCarId) {
            this.shopCarId = shopCarId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPetsaleId() {
            return petsaleId;
        }

        public void setPetsaleId(String petsaleId) {
            this.petsaleId = petsaleId;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsSpecification() {
            return goodsSpecification;
        }

        public void setGoodsSpecification(String goodsSpecification) {
            this.goodsSpecification = goodsSpecification;
        }
    }
}
