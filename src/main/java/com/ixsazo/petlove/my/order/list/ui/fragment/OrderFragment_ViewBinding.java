/*
 * Assigns OrderFragment's rvOrder and llNoData fields from views found under the given root, and
 * clears them again on unbind.
 */
package com.ixsazo.petlove.my.order.list.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // The required lookups fail when the id is absent, and the AsType variant also checks the
        // view's class.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", EmptyRecyclerView.class);
        target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
        target.llNoData = null;
    }
}
