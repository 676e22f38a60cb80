package com.ixsazo.petlove.shop.goods.category.ui.adapter;

import android.content.Context;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;

/**
 * 店铺分类的竖向菜单：one tab per classification name, in list order.
 */
public class ClassfiyMenuTabAdapter implements TabAdapter {
    private List<String> titles;

    /**
     * The context is not needed by the plain text tabs.
     */
    public ClassfiyMenuTabAdapter(Context context, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getTitle(int position) {
        return titles.get(position);
    }
}
