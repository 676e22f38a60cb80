package com.ixsazo.petlove.home.category.main.model.bean;

import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;

import java.util.List;

/**
 * A home category with the goods shown under it. The goods are the same records as the home goods
 * list, so they are held as HomeGoodsBean.
 */
public class CategoryBean {

    private int homeCategoryId;
    /**
     * A String, because CategoryGoodsActivity reads it back with getStringExtra.
     */
    private String homeCategoryTitle;
    private List<HomeGoodsBean> commodity;

    public int getHomeCategoryId() {
        return homeCategoryId;
    }

    public String getHomeCategoryTitle() {
        return homeCategoryTitle;
    }

    public List<HomeGoodsBean> getCommodity() {
        return commodity;
    }
}
