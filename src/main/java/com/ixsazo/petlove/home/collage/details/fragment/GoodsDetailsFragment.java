package com.ixsazo.petlove.home.collage.details.fragment;

/**
 * 拼团详情的页签. The group-buy goods have no description yet, so each page is the goods details
 * page without content.
 */
public class GoodsDetailsFragment extends com.ixsazo.petlove.home.goods.ui.fragment.GoodsDetailsFragment {

    public static GoodsDetailsFragment newInstance() {
        return new GoodsDetailsFragment();
    }
}
