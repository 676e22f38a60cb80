/*
 * Binds DealOrderActivity's view fields by id and clears them again. Construction looks up each id
 * under the source view and assigns the matching field. unbind nulls those fields, then lets the
 * base binding release its own.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class DealOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DealOrderActivity target;

    /**
     * With no source view, the lookups search the activity window's decor view.
     */
    public DealOrderActivity_ViewBinding(DealOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DealOrderActivity_ViewBinding(DealOrderActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        // A required view that is missing from the layout makes construction throw instead of
        // leaving the field null.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
        target.ivCalendar = Utils.findRequiredView(source, R.id.ivCalendar, "field 'ivCalendar'");
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    }

    @Override
    public void unbind() {
        DealOrderActivity target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvOrder = null;
        target.ivCalendar = null;
        target.tvMonth = null;
        target.tvYear = null;

        // The subclass clears its fields first and only then calls the base unbind.
        super.unbind();
    }
}
