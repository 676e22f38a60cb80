/*
 * Holds a search response as four lists: commodityVO is typed, and the other three are List<?>
 * with no element type given. CommodityVOBean describes one product. SearchListPresenter passes
 * commodityVO to the view, SearchListAdapter reads title, price, sales and picture from each
 * element, and the activity reads commodityId when a row is tapped. Every member is a plain field
 * accessor with no checks, so null lists or fields pass through unchanged.
 */
package com.ixsazo.petlove.home.search.list.model.bean;

import java.util.List;

/**
 * Describe:搜索列表bean
 */
public class SearchListBean {

    /**
     * The element type is left open as List<?>, so callers get untyped elements from this list and
     * from merchantVO and petsaleVO.
     */
    private List<?> appSpouseVO;
    /**
     * This is the list the presenter passes to ISearchListView.handleListSuccess.
     */
    private List<CommodityVOBean> commodityVO;
    private List<?> merchantVO;
    private List<?> petsaleVO;

    public List<?> getAppSpouseVO() {
        return appSpouseVO;
    }

    public void setAppSpouseVO(List<?> appSpouseVO) {
        this.appSpouseVO = appSpouseVO;
    }

    public List<CommodityVOBean> getCommodityVO() {
        return commodityVO;
    }

    public void setCommodityVO(List<CommodityVOBean> commodityVO) {
        this.commodityVO = commodityVO;
    }

    public List<?> getMerchantVO() {
        return merchantVO;
    }

    public void setMerchantVO(List<?> merchantVO) {
        this.merchantVO = merchantVO;
    }

    public List<?> getPetsaleVO() {
        return petsaleVO;
    }

    public void setPetsaleVO(List<?> petsaleVO) {
        this.petsaleVO = petsaleVO;
    }

    /**
     * One product entry. classificationId, commodityId and merchantId are int, while
     * specificationOneId and specificationTwoId are String.
     */
    public static class CommodityVOBean {

        private int classificationId;
        private String commodityAddress;
        private String commodityDetails;
        private String commodityGuarantee;
        /**
         * SearchListActivity turns this into a String extra named "id" for GoodsDetailsActivity,
         * so 42 is sent as "42".
         */
        private int commodityId;
        private String commodityInStock;
        /**
         * Several picture entries joined by commas in one String; the adapter splits on commas and
         * loads only index 0.
         */
        private String commodityPicture;
        /**
         * Kept as a double; the adapter formats it with the pattern 0.00, so 9.9 displays as 9.90.
         */
        private double commodityPrice;
        /**
         * A String, not a number; the adapter appends it unchanged after the sales label.
         */
        private String commoditySales;
        /**
         * SearchListAdapter shows this as the row name.
         */
        private String commodityTitle;
        private String createBy;
        /**
         * The created and updated times are Strings here, not numeric stamps.
         */
        private String createTime;
        private int merchantId;
        /**
         * A boolean flag whose getter is named isRecommend rather than getRecommend.
         */
        private boolean recommend;
        private int sort;
        private String specificationOneId;
        private String specificationTwoId;
        private String updateBy;
        private String updateTime;

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public String getCommodityAddress() {
            return commodityAddress;
        }

        public void setCommodityAddress(String commodityAddress) {
            this.commodityAddress = commodityAddress;
        }

        public String getCommodityDetails() {
            return commodityDetails;
        }

        public void setCommodityDetails(String commodityDetails) {
            this.commodityDetails = commodityDetails;
        }

        public String getCommodityGuarantee() {
            return commodityGuarantee;
        }

        public void setCommodityGuarantee(String commodityGuarantee) {
            this.commodityGuarantee = commodityGuarantee;
        }

        /**
         * Returns the int id; callers that need text convert it, as the activity does with
         * String.valueOf.
         */
        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityInStock() {
            return commodityInStock;
        }

        public void setCommodityInStock(String commodityInStock) {
            this.commodityInStock = commodityInStock;
        }

        /**
         * Returns the raw joined string; splitting it into separate pictures is left to the
         * caller.
         */
        public String getCommodityPicture() {
            return commodityPicture;
        }

        public void setCommodityPicture(String commodityPicture) {
            this.commodityPicture = commodityPicture;
        }

        public double getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(double commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        /**
         * Returns the sales text as received; this class does no numeric parsing.
         */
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

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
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

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSpecificationOneId() {
            return specificationOneId;
        }

        public void setSpecificationOneId(String specificationOneId) {
            this.specificationOneId = specificationOneId;
        }

        public String getSpecificationTwoId() {
            return specificationTwoId;
        }

        public void setSpecificationTwoId(String specificationTwoId) {
            this.specificationTwoId = specificationTwoId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
