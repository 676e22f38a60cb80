/*
 * Connects the rescue shop fragment's view fields to views found by id under the inflated root,
 * and nulls them again on unbind. The constructor has to run on a root that holds every listed id,
 * and unbind may run only once per binding.
 */
package com.ixsazo.petlove.shop.goods.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class ShopHomeFragmentRescue_ViewBinding implements Unbinder {
    private ShopHomeFragmentRescue target;

    public ShopHomeFragmentRescue_ViewBinding(ShopHomeFragmentRescue target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view is not
        // of the given class, so a layout change breaks binding at once instead of leaving a null
        // field.
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
        target.ivShopBackground = Utils.findRequiredViewAsType(source, R.id.ivShopBackground, "field 'ivShopBackground'", ImageView.class);
        // Bound as a plain View, so any view type with this id is accepted.
        target.tvInputSearch = Utils.findRequiredView(source, R.id.tvInputSearch, "field 'tvInputSearch'");

        target.view_recyc_list = Utils.findRequiredViewAsType(source, R.id.view_recyc_list, "field 'view_recyc_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopHomeFragmentRescue target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference first lets a retained binding object no longer reach the
        // fragment.
        this.target = null;

        target.ivFollow = null;
        target.tvShopName = null;
        target.ratingBar = null;
        target.tvFans = null;
        target.ivShop = null;
        target.ivShopBackground = null;
        target.tvInputSearch = null;

        target.view_recyc_list = null;
    }
}
