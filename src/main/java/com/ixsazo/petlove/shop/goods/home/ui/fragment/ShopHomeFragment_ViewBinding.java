/*
 * Binds the tabbed shop fragment's pager, tabs, header views and search view from the inflated
 * root. It also resolves two color resources into ints using the root view's context. unbind nulls
 * every view field once and rejects a second call. The color fields are left as they are, since
 * they hold plain ints and no view references.
 */
package com.ixsazo.petlove.shop.goods.home.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.NoScrollViewPager;

public class ShopHomeFragment_ViewBinding implements Unbinder {
    private ShopHomeFragment target;

    public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
        this.target = target;

        // Same checked lookup as the other fields: a missing id or wrong class throws during
        // binding.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
        target.ivShopBackground = Utils.findRequiredViewAsType(source, R.id.ivShopBackground, "field 'ivShopBackground'", ImageView.class);
        target.tvInputSearch = Utils.findRequiredView(source, R.id.tvInputSearch, "field 'tvInputSearch'");
        // The root view's context is used so the colors resolve against the same resources and
        // theme the layout was inflated with.
        Context context = source.getContext();
        // ContextCompat reads the color across API levels; the result is a packed ARGB int, not a
        // resource id.
        target.theme = ContextCompat.getColor(context, R.color.theme);
        target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    }

    @Override
    public void unbind() {
        ShopHomeFragment target = this.target;
        // Guards against double unbind; the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.ivFollow = null;
        target.tvShopName = null;
        target.ratingBar = null;
        target.tvFans = null;
        target.ivShop = null;
        target.ivShopBackground = null;
        target.tvInputSearch = null;
    }
}
