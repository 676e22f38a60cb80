/*
 * Binds OrderActivity's four view fields by looking up their ids in a root view, and clears them
 * again on unbind. The lookups use ButterKnife's findRequired helpers, which throw when an id is
 * missing from the layout or has the wrong type.
 */
package com.ixsazo.petlove.my.order.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class OrderActivity_ViewBinding  extends BaseActivity_ViewBinding{
    private OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // The window's decor view is the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind works only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;
        // The activity's field references are dropped before the base class does its own cleanup.
        super.unbind();
    }
}
