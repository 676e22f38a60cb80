/*
 * Binds the four annotated views of CheckPhoneActivity by id and fails if any of them is missing,
 * then releases them on unbind. The one-argument constructor searches the window's decor view,
 * while the other searches a given root. A second unbind throws because target is already null.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CheckPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckPhoneActivity target;

    public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The quoted field name appears in the error raised when this id is absent from the
        // layout.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields is what makes a repeated unbind detectable.
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvSubmit = null;
        target.tvPhone = null;

        super.unbind();
    }
}
