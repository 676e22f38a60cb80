package com.ixsazo.petlove.my.collection.model.bean;

/**
 * One favourite of the user. type 1 is goods and carries commodityVo; type 2 is a pet sale and
 * carries pcPetsaleVo. check and showCheck belong to the list's delete mode and are set by the
 * screen.
 */
public class CollectionBean {

    private String id;
    private int type;
    private GoodsBean commodityVo;
    private PcPetsaleVoBean pcPetsaleVo;
    private boolean check;
    private boolean showCheck;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public GoodsBean getCommodityVo() {
        return commodityVo;
    }

    public PcPetsaleVoBean getPcPetsaleVo() {
        return pcPetsaleVo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * The favourite goods. commodityPicture is a comma-separated list of URLs.
     */
    public static class GoodsBean {

        private int commodityId;
        private String commodityTitle;
        private double commodityPrice;
        private String commodityPicture;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public double getCommodityPrice() {
            return commodityPrice;
        }

        public String getCommodityPicture() {
            return commodityPicture;
        }
    }

    /**
     * The favourite pet sale. petSaleImg is a comma-separated list of URLs.
     */
    public static class PcPetsaleVoBean {

        private int petSaleId;
        private String petSaleTitle;
        private double petSalePrice;
        private String petSaleImg;

        public int getPetSaleId() {
            return petSaleId;
        }

        public String getPetSaleTitle() {
            return petSaleTitle;
        }

        public double getPetSalePrice() {
            return petSalePrice;
        }

        public String getPetSaleImg() {
            return petSaleImg;
        }
    }
}
