/*
 * Connects the @BindView fields of IntegralGoodsDetailsActivity to views found under a root view,
 * and sets them back to null on unbind. Both directions also chain to BaseActivity_ViewBinding
 * through super calls.
 */
package com.ixsazo.petlove.my.integral.goods_details;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class IntegralGoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding{
    private IntegralGoodsDetailsActivity target;

    public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target, View source) {
        super(target,source.getContext());
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is absent from the
        // view tree, so every id bound here must exist in the inflated layout.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        // The AsType variants also cast the found view and fail when it is not of the given class.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvtitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvtitles'", TextView.class);
        target.tvintegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvintegral'", TextView.class);
        target.tvsalesvolume = Utils.findRequiredViewAsType(source, R.id.tv_salesvolume, "field 'tvsalesvolume'", TextView.class);
        target.tvexpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvexpress'", TextView.class);
        target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvtotal'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralGoodsDetailsActivity target = this.target;
        // A second unbind throws here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.banner = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvDiscount = null;
        target.tvSubmit = null;
        target.tvtitles = null;
        target.tvintegral = null;
        target.tvsalesvolume = null;
        target.tvexpress = null;
        target.tvtotal =null;
        // The subclass fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
