/*
 * Connects IntegralSubmitOrderActivity's fields and click handlers to its layout. Thirteen view
 * fields are looked up by id as required views. llAddress, llNoAddress, ivLeft and tvSubmit also
 * get a debouncing listener that forwards to the activity's onClick, which tells them apart by
 * view id. The four clickable views are kept in fields of this class, so unbind can remove their
 * listeners even though ivLeft and tvSubmit have no field on the activity.
 */
package com.ixsazo.petlove.my.integral.submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class IntegralSubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IntegralSubmitOrderActivity target;

    /**
     * Kept only so unbind can clear this view's listener.
     */
    private View llAddressView;
    private View llNoAddressView;
    private View ivLeftView;
    private View tvSubmitView;

    public IntegralSubmitOrderActivity_ViewBinding(IntegralSubmitOrderActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralSubmitOrderActivity_ViewBinding(final IntegralSubmitOrderActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The ids are crossed: tvName reads tvNamea and tvtitle reads tvName. Swapping them would
        // put the receiver where the product title goes.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNamea, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvtitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        // A required lookup throws when the id is absent, naming the field and method in its
        // message, so a layout change shows up at bind time.
        view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
        target.llAddress = view;
        llAddressView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress' and method 'onClick'");
        target.llNoAddress = view;
        llNoAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivLeft and tvSubmit get only a listener, because the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralSubmitOrderActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ivGoods = null;
        target.tvtitle = null;
        target.tvPrice = null;
        target.tvParameter = null;
        target.tvFreight = null;
        target.tvMoney = null;
        target.tvTotalMoney = null;
        target.llAddress = null;
        target.llNoAddress = null;

        // Removing the listeners stops these views from holding the anonymous classes that
        // reference the activity.
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llNoAddressView.setOnClickListener(null);
        llNoAddressView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        super.unbind();
    }
}
