/*
 * Connects SubmitOrderActivity's view fields to their views by resource id, and clears those
 * fields on unbind. Every lookup is required, so a layout missing one of the ids fails at bind
 * time, with a message naming the field, instead of leaving the field null. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.ixsazo.petlove.my.order.submit.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubmitOrderActivity target;

    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        // The AsType lookups also cast the view, so a view of the wrong class fails here as well.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
        target.llNoAddress = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress'");
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    }

    @Override
    public void unbind() {
        SubmitOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvOrder = null;
        target.tvTotalMoney = null;
        target.tvNumber = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.llNoAddress = null;
        target.tvSubmit = null;

        // The base class's fields are released after this class's own.
        super.unbind();
    }
}
