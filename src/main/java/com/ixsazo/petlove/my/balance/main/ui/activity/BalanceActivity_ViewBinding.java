/*
 * Looks up each annotated view of BalanceActivity by its id and stores it in the activity's field,
 * and clears those fields again on unbind. A lookup throws when the layout lacks the id or the
 * view has the wrong type, so the layout and the field list must match.
 */
package com.ixsazo.petlove.my.balance.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class BalanceActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BalanceActivity target;

    public BalanceActivity_ViewBinding(BalanceActivity target) {
        // With no view given, the window's decor view is the root that is searched, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BalanceActivity_ViewBinding(BalanceActivity target,
                                       View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvBalanceDetails = Utils.findRequiredViewAsType(source, R.id.rvBalanceDetails, "field 'rvBalanceDetails'", RecyclerView.class);
        target.llDetails = Utils.findRequiredView(source, R.id.llDetails, "field 'llDetails'");
        target.tvWithdraw = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw'");
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    }

    @Override
    public void unbind() {
        BalanceActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvBalanceDetails = null;
        target.llDetails = null;
        target.tvWithdraw = null;
        target.tvBalance = null;
        target.tvRecharge = null;

        // Runs only after this class has cleared its own fields.
        super.unbind();
    }
}
