/*
 * Holds the parsed shopping cart: a list of merchants, each owning a list of commodity entries.
 * Besides identifying and pricing fields, both levels carry an isCheck flag. Entries also carry
 * selectNumber, and merchants carry totalMoney and remarks, all read and written through plain
 * getters and setters with no validation. Only the two nested classes implement Serializable, so a
 * merchant or an entry can be passed as a Serializable extra while the outer wrapper cannot.
 */
package com.ixsazo.petlove.my.shopping_cart.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartBean {

    /**
     * ParamsBean declares no fields, so this member carries no values.
     */
    private ParamsBean params;
    /**
     * Stays null until set, so code iterating it has to handle a cart that came without merchants.
     */
    private List<MerchantVOBean> merchantVO;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public List<MerchantVOBean> getMerchantVO() {
        return merchantVO;
    }

    public void setMerchantVO(List<MerchantVOBean> merchantVO) {
        this.merchantVO = merchantVO;
    }

    public static class ParamsBean {
    }

    public static class MerchantVOBean implements Serializable {

        /**
         * The merchant id is a String here but an int on each commodity entry, so matching an
         * entry to its merchant needs a conversion, for example Integer.parseInt on this value.
         */
        private String merchantId;
        private String merchantBrief;
        private String merchantAddress;
        private String merchantIntroduce;
        private String merchantName;
        private List<MerchantCommodityVOBean> merchantCommodityVO;
        /**
         * Defaults to false. It is exposed as isCheck()/setCheck(), so the bean property name is
         * check rather than isCheck.
         */
        private boolean isCheck;
        private String merchantStatus;
        /**
         * Money is held as double, so summed amounts can show binary rounding: for example, 0.1 +
         * 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double totalMoney;
        /**
         * Free text with no default, null until setRemarks is called.
         */
        private String remarks;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        /**
         * Stored as given; this class never computes it from its entries.
         */
        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantBrief() {
            return merchantBrief;
        }

        public void setMerchantBrief(String merchantBrief) {
            this.merchantBrief = merchantBrief;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getMerchantIntroduce() {
            return merchantIntroduce;
        }

        public void setMerchantIntroduce(String merchantIntroduce) {
            this.merchantIntroduce = merchantIntroduce;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public List<MerchantCommodityVOBean> getMerchantCommodityVO() {
            return merchantCommodityVO;
        }

        public void setMerchantCommodityVO(List<MerchantCommodityVOBean> merchantCommodityVO) {
            this.merchantCommodityVO = merchantCommodityVO;
        }

        public static class MerchantCommodityVOBean implements Serializable {

            private String commodityId;
            /**
             * Sales and stock counts are Strings, so comparing them numerically with num needs
             * parsing first.
             */
            private String commoditySales;
            private double commodityPrice;
            private String commodityTitle;
            /**
             * An entry has two identifiers, id and commodityId, kept as separate fields with
             * separate accessors.
             */
            private String id;
            private String commodityInStock;
            private int merchantId;
            private String commodityDetails;
            private String commodityDescription;
            private String commodityPicture;
            private String commodityGuarantee;
            /**
             * Two specification strings are kept side by side. specificationVO is a second,
             * separately set field and is not derived from specification.
             */
            private String specification;
            private String specificationVO;
            /**
             * num and selectNumber are independent ints that both start at 0. Nothing here ties
             * one to the other or bounds either.
             */
            private int num;
            private String commodityAddress;
            private boolean isCheck;
            private int selectNumber;
            private String deliveryMethod;
            /**
             * Shipping is a double like the price, so the same rounding applies when the two are
             * added.
             */
            private double shipping;

            public double getShipping() {
                return shipping;
            }

            public void setShipping(double shipping) {
                this.shipping = shipping;
            }

            public String getDeliveryMethod() {
                return deliveryMethod;
            }

            public void setDeliveryMethod(String deliveryMethod) {
                this.deliveryMethod = deliveryMethod;
            }

            public String getSpecificationVO() {
                return specificationVO;
            }

            public void setSpecificationVO(String specificationVO) {
                this.specificationVO = specificationVO;
            }

            public int getSelectNumber() {
                return selectNumber;
            }

            /**
             * Stored as given, with no bound against num or stock.
             */
            public void setSelectNumber(int selectNumber) {
                this.selectNumber = selectNumber;
            }

            /**
             * Entry-level selection flag, separate from the merchant's own isCheck; setting one
             * does not change the other.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getCommodityPicture() {
                return commodityPicture;
            }

            public void setCommodityPicture(String commodityPicture) {
                this.commodityPicture = commodityPicture;
            }

            public String getCommodityGuarantee() {
                return commodityGuarantee;
            }

            public void setCommodityGuarantee(String commodityGuarantee) {
                this.commodityGuarantee = commodityGuarantee;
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

            public int getNum() {
                return num;
            }

            /**
             * setNum stores any int, zero and negatives included, without checking.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommoditySales() {
                return commoditySales;
            }

            public void setCommoditySales(String commoditySales) {
                this.commoditySales = commoditySales;
            }

            public double getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(double commodityPrice) {
                this.commodityPrice = commodityPrice;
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

            public int getMerchantId() {
                return merchantId;
            }

            /**
             * Takes an int, unlike the merchant's String id.
             */
            public void setMerchantId(int merchantId) {
                this.merchantId = merchantId;
            }

            public String getCommodityDetails() {
                return commodityDetails;
            }

            public void setCommodityDetails(String commodityDetails) {
                this.commodityDetails = commodityDetails;
            }

            /**
             * getId returns the entry's own id, not commodityId.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
