/*
 * Binds MyFragment's view fields to views found by id in a source view and clears them again on
 * unbind. The constructor fills every field once. unbind() nulls the same fields and may run only
 * once, so the fragment must not touch them afterwards. Plain View fields use findRequiredView,
 * and typed fields use findRequiredViewAsType.
 */
package com.ixsazo.petlove.my.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the bindings are already gone.
     */
    private MyFragment target;

    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source, and the quoted field name is used
        // in that error, so a layout change shows up here at bind time.
        target.rvMy = Utils.findRequiredViewAsType(source, R.id.rvMy, "field 'rvMy'", RecyclerView.class);
        // Stored as a plain View, so no cast is checked for this field.
        target.llIntegral = Utils.findRequiredView(source, R.id.llIntegral, "field 'llIntegral'");
        target.llBalance = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance'");
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tvTopRight, "field 'tvTopRight'", TextView.class);
        target.ivShare = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
        target.llShopBalance = Utils.findRequiredView(source, R.id.llShopBalance, "field 'llShopBalance'");
        target.llShopMoney = Utils.findRequiredView(source, R.id.llShopMoney, "field 'llShopMoney'");
        target.llDealOrder = Utils.findRequiredView(source, R.id.llDealOrder, "field 'llDealOrder'");
        target.llIncome = Utils.findRequiredView(source, R.id.llIncome, "field 'llIncome'");
        target.ivEyes = Utils.findRequiredViewAsType(source, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
        target.tvDealOrder = Utils.findRequiredViewAsType(source, R.id.tvDealOrder, "field 'tvDealOrder'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        // The cast class must match the view type in the layout; a different type makes the lookup
        // fail.
        target.view_gonghuoshang = Utils.findRequiredViewAsType(source, R.id.view_gonghuoshang, "field 'view_gonghuoshang'", ImageView.class);
        target.llStoredvaluecard = Utils.findRequiredViewAsType(source, R.id.llStoredvaluecard, "field 'llStoredvaluecard'", LinearLayout.class);
        target.llUser = Utils.findRequiredView(source,R.id.llUser,"field 'llUser'");
        target.rvHelp = Utils.findRequiredViewAsType(source,R.id.rvHelp,"field 'rvHelp'",RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind() call fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        // Dropping each reference lets the fragment outlive its views without holding them.
        target.rvMy = null;
        target.llIntegral = null;
        target.llBalance = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvUserType = null;
        target.tvTopRight = null;
        target.ivShare = null;
        target.llShopBalance = null;
        target.llShopMoney = null;
        target.llDealOrder = null;
        target.llIncome = null;
        target.ivEyes = null;
        target.tvDealOrder = null;
        target.tvIncome = null;
        target.tvBalance = null;
        target.view_gonghuoshang = null;
        target.llStoredvaluecard = null;
        target.llUser = null;
        target.rvHelp = null;

    }
}
