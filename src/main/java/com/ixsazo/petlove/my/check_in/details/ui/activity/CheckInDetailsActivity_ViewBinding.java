/*
 * Assigns the check-in details screen's back view, title and RecyclerView fields from the
 * activity's view tree, and clears them in unbind. The fields are set only in the constructor, so
 * they are usable between binding and unbind.
 */
package com.ixsazo.petlove.my.check_in.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CheckInDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckInDetailsActivity target;

    public CheckInDetailsActivity_ViewBinding(CheckInDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckInDetailsActivity_ViewBinding(CheckInDetailsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        // Looked up with its type, so a layout element of another class under this id fails here,
        // at bind time.
        target.rvCheckInDetails = Utils.findRequiredViewAsType(source, R.id.rvCheckInDetails, "field 'rvCheckInDetails'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckInDetailsActivity target = this.target;
        // unbind may run only once; the first call nulls target, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvCheckInDetails = null;

        // The base class's own cleanup runs after this class's fields are cleared.
        super.unbind();
    }
}
