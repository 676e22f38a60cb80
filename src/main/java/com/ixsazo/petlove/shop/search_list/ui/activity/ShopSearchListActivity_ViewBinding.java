/*
 * ButterKnife-style binding for ShopSearchListActivity. It finds the back button, the title
 * TextView and the RecyclerView in the root, assigns them to the activity's fields, and clears
 * them on unbind.
 */
package com.ixsazo.petlove.shop.search_list.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopSearchListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ShopSearchListActivity target;

    public ShopSearchListActivity_ViewBinding(ShopSearchListActivity target) {
        // With only the activity given, its window's decor view becomes the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSearchListActivity_ViewBinding(ShopSearchListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        // findRequiredViewAsType also casts the view and fails when the id is missing or the view
        // has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rvShopGoods, "field 'rvShop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopSearchListActivity target = this.target;
        // Clearing target first means a second unbind call hits this check and throws instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.rvShop = null;

        super.unbind();
    }
}
