/*
 * Holds one product's details as plain mutable state. It keeps a flat set of product, merchant,
 * delivery and audit fields, plus a list of specification groups. Each group (SpecificationVOBean)
 * has its own prices and a val list of ValBean options, each carrying prices, stock text, an image
 * and a check flag. There is no logic: every accessor reads or writes a single field directly, and
 * lists are stored and returned by reference. GoodsDetailsPresenter receives an instance as the
 * data of a BaseBean response and passes it to its view.
 */
package com.ixsazo.petlove.home.goods.model.bean;

import java.util.List;

/**
 * Fields are typed differently from the nested classes in places. merchantId is a String here but
 * an int in both nested classes. createTime and updateTime are Object here, while createTime is a
 * String below, so values moved between levels need conversion.
 */
public class GoodsBean {

    /**
     * beginTime and endTime are plain Strings; nothing here parses them or checks that one comes
     * before the other, so any text, including null, is stored as given.
     */
    private String beginTime;
    private String classificationId;
    private String commodityAddress;
    private String commodityDescription;
    private String commodityDetails;
    private String commodityGuarantee;
    private String commodityId;
    /**
     * Stock and sales are Strings rather than numbers, so arithmetic needs parsing first:
     * Integer.parseInt("12") gives 12, while a non-numeric value or null throws
     * NumberFormatException.
     */
    private String commodityInStock;
    private String commodityPicture;
    /**
     * The only top-level price, held as a binary double, so sums can drift: 0.1 + 0.2 yields
     * 0.30000000000000004, and totals need rounding before display.
     */
    private double commodityPrice;
    private String commoditySales;
    private String commodityTitle;
    private String createBy;
    /**
     * Typed Object, so any kind of value can be stored; a reader has to check its runtime type
     * before casting, and updateTime works the same way.
     */
    private Object createTime;
    private String deliveryMethod;
    private String endTime;
    /**
     * Defaults to false until setFavorites is called; its getter uses the is- prefix of a boolean
     * property.
     */
    private boolean favorites;
    private String homeCategoryId;
    private String merchantId;
    private String merchantName;
    private String merchantPhone;
    /**
     * ParamsBean declares no members, so this field can carry nothing beyond whether an instance
     * is present or null.
     */
    private ParamsBean params;
    /**
     * recommend and sort are ints that read 0 when never set, and their setters accept any value,
     * negatives included, without range checks.
     */
    private int recommend;
    private String remark;
    private String searchValue;
    private String selfmentionAddress;
    private String shipping;
    private int sort;
    private String specificationOneId;
    private String specificationTwoId;
    /**
     * Null until setSpecificationVO runs; each element is one specification group with its own
     * option list.
     */
    private List<SpecificationVOBean> specificationVO;
    private String updateBy;
    private Object updateTime;

    /**
     * Like every accessor in this class, these read or write one field directly with no
     * validation, trimming or null check.
     */
    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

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

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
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

    public String getHomeCategoryId() {
        return homeCategoryId;
    }

    public void setHomeCategoryId(String homeCategoryId) {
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

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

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
     * Returns the stored list itself, not a copy, so changes made through it, such as flipping an
     * option's check flag, show up for every holder of this bean.
     */
    public List<SpecificationVOBean> getSpecificationVO() {
        return specificationVO;
    }

    /**
     * Keeps the caller's reference, so later edits the caller makes to that list are seen here;
     * passing null clears it.
     */
    public void setSpecificationVO(List<SpecificationVOBean> specificationVO) {
        this.specificationVO = specificationVO;
    }

    /**
     * Has no fields or methods, so an instance holds no data.
     */
    public static class ParamsBean {
    }

    /**
     * One specification group: a name, group-level prices and identifiers, and in val the list of
     * options under that group.
     */
    public static class SpecificationVOBean {
        private double discountPrice;
        private double directorPrice;
        /**
         * Held as an int while the other prices are doubles, so no fraction survives; casting 12.5
         * with (int) before setting stores 12.
         */
        private int supplierWholesaleprice;
        private double settlementPrice;
        private String identification;
        private String attributesName;
        private String createTime;
        /**
         * merchantId and attributesId are ints here and in ValBean and appear at both levels;
         * nothing in these classes checks that an option's values match its group's.
         */
        private int merchantId;
        private int attributesId;
        /**
         * Null until setVal is called; getVal and setVal pass the same list reference in and out,
         * with no copying.
         */
        private List<ValBean> val;

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getDirectorPrice() {
            return directorPrice;
        }

        public void setDirectorPrice(double directorPrice) {
            this.directorPrice = directorPrice;
        }

        public double getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(double settlementPrice) {
            this.settlementPrice = settlementPrice;
        }

        public int getSupplierWholesaleprice() {
            return supplierWholesaleprice;
        }

        public void setSupplierWholesaleprice(int supplierWholesaleprice) {
            this.supplierWholesaleprice = supplierWholesaleprice;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getAttributesName() {
            return attributesName;
        }

        public void setAttributesName(String attributesName) {
            this.attributesName = attributesName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public int getAttributesId() {
            return attributesId;
        }

        public void setAttributesId(int attributesId) {
            this.attributesId = attributesId;
        }

        public List<ValBean> getVal() {
            return val;
        }

        public void setVal(List<ValBean> val) {
            this.val = val;
        }

        /**
         * One option inside a group, with its own prices, stock text, image, identifiers and a
         * check flag; it holds no link back to its parent group object.
         */
        public static class ValBean {
            /**
             * Repeats the three price fields of the enclosing group; the two levels are set
             * independently, so an option's prices may differ from its group's.
             */
            private double directorPrice;
            private double settlementPrice;
            private double discountPrice;
            private String specificationId;
            private String specificationTitle;
            private String specificationImg;
            private String createTime;
            private int merchantId;
            private double specificationPrice;//商品规格价
            private int attributesId;
            /**
             * Defaults to false. It is the one field here whose accessors are isCheck() and
             * setCheck(), so under the JavaBeans naming rule the property is called check, not
             * isCheck.
             */
            private boolean isCheck;
            /**
             * Option stock is text, like commodityInStock, and must be parsed before any numeric
             * comparison.
             */
            private String specificationInStock;

            public double getSettlementPrice() {
                return settlementPrice;
            }

            public void setSettlementPrice(double settlementPrice) {
                this.settlementPrice = settlementPrice;
            }

            public double getDirectorPrice() {
                return directorPrice;
            }

            public void setDirectorPrice(double directorPrice) {
                this.directorPrice = directorPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter is named check, so it does not shadow the field, and the assignment
             * needs no this. prefix.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(String specificationId) {
                this.specificationId = specificationId;
            }

            public String getSpecificationTitle() {
                return specificationTitle;
            }

            public void setSpecificationTitle(String specificationTitle) {
                this.specificationTitle = specificationTitle;
            }

            public String getSpecificationImg() {
                return specificationImg;
            }

            public void setSpecificationImg(String specificationImg) {
                this.specificationImg = specificationImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(int merchantId) {
                this.merchantId = merchantId;
            }

            /**
             * No code here derives this option price from commodityPrice or compares the two.
             */
            public double getSpecificationPrice() {
                return specificationPrice;
            }

            public void setSpecificationPrice(double specificationPrice) {
                this.specificationPrice = specificationPrice;
            }

            public int getAttributesId() {
                return attributesId;
            }

            public void setAttributesId(int attributesId) {
                this.attributesId = attributesId;
            }

            public String getSpecificationInStock() {
                return specificationInStock;
            }

            public void setSpecificationInStock(String specificationInStock) {
                this.specificationInStock = specificationInStock;
            }
        }
    }
}
