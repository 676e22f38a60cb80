/*
 * Binds the activity's four annotated view fields to views found by id, and sets them back to null
 * on unbind. findRequiredView and findRequiredViewAsType fail when an id is missing from the
 * layout or a view has the wrong type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixsazo.petlove.my.order.refund.refund_list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class RefundListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RefundListActivity target;

    public RefundListActivity_ViewBinding(RefundListActivity target) {
        // With no source view given, the search covers the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvRefundList = Utils.findRequiredViewAsType(source, R.id.rvRefundList, "field 'rvRefundList'", EmptyRecyclerView.class);
        target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    }

    @Override
    public void unbind() {
        RefundListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of clearing fields twice.
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvRefundList = null;
        target.llNoData = null;

        super.unbind();
    }
}
