/*
 * Fills the success screen's back, title and tvMain fields from the activity's view tree when
 * constructed, and clears them in unbind. The one-argument constructor searches the window's decor
 * view, so views anywhere in the window can be found.
 */
package com.ixsazo.petlove.my.balance.withdraw.success;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class WithdrawSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WithdrawSuccessActivity target;

    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The description string names the field in the error raised when no view with this id
        // exists under source.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvMain = Utils.findRequiredView(source, R.id.tvMain, "field 'tvMain'");
    }

    @Override
    public void unbind() {
        WithdrawSuccessActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvMain = null;

        super.unbind();
    }
}
