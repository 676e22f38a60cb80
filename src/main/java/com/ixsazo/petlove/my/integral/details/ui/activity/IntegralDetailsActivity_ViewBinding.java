/*
 * Binds the activity's three views by id and clears them again. The one-argument constructor uses
 * the window's decor view as the root. unbind sets the fields and the stored target to null, so a
 * second call throws.
 */
package com.ixsazo.petlove.my.integral.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class IntegralDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IntegralDetailsActivity target;

    public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView fails with the quoted field name when the id is not in the layout.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvIntegralDetails = Utils.findRequiredViewAsType(source, R.id.rvIntegralDetails, "field 'rvIntegralDetails'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvIntegralDetails = null;

        // The superclass is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
