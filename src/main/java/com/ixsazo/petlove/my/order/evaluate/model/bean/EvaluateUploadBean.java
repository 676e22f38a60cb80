/*
 * Carries a review upload. It holds order-level ids, three ratings and a list of per-item reviews,
 * each with text, images and item ids. Every member is a plain getter or setter without
 * validation, so any field stays null until set.
 */
package com.ixsazo.petlove.my.order.evaluate.model.bean;

import com.ixsazo.petlove.adopt.publish_next.model.bean.UploadImgsBean1;

import java.util.List;

public class EvaluateUploadBean {

    /**
     * Both the order-level bean and each nested item review have an orderPetSaleId, and they are
     * set independently.
     */
    private String orderId;
    private String orderPetSaleId;
    private String merchantId;
    /**
     * One entry per reviewed item; stays null unless set.
     */
    private List<EvaluateGoodsBean> productReviews;
    /**
     * The three ratings are stored as strings, so any number format is left to whoever fills and
     * reads them.
     */
    private String productRating;
    private String serviceScore;
    private String storeRating;

    public String getOrderPetSaleId() {
        return orderPetSaleId;
    }

    public void setOrderPetSaleId(String orderPetSaleId) {
        this.orderPetSaleId = orderPetSaleId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getProductRating() {
        return productRating;
    }

    public void setProductRating(String productRating) {
        this.productRating = productRating;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(String storeRating) {
        this.storeRating = storeRating;
    }

    public List<EvaluateGoodsBean> getProductReviews() {
        return productReviews;
    }

    public void setProductReviews(List<EvaluateGoodsBean> productReviews) {
        this.productReviews = productReviews;
    }

    /**
     * A single item's review, with its text, images and the ids of the reviewed line.
     */
    public static class EvaluateGoodsBean {
        /**
         * The image list and the commentImg string are separate fields, and nothing here keeps
         * them in step.
         */
        private List<UploadImgsBean1> images;

        public List<UploadImgsBean1> getImages() {
            return images;
        }

        public void setImages(List<UploadImgsBean1> images) {
            this.images = images;
        }

        private String comment;

        private String commentImg;

        /**
         * The nested review holds both a goods id and a pet-sale id; neither setter checks or
         * clears the other.
         */
        private String orderGoodsId;
        private String orderPetSaleId;
        private String userEvaluation;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public String getOrderPetSaleId() {
            return orderPetSaleId;
        }

        public void setOrderPetSaleId(String orderPetSaleId) {
            this.orderPetSaleId = orderPetSaleId;
        }

        public String getUserEvaluation() {
            return userEvaluation;
        }

        public void setUserEvaluation(String userEvaluation) {
            this.userEvaluation = userEvaluation;
        }
    }
}
