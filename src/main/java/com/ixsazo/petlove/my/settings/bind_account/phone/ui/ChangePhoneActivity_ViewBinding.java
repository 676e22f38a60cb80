/*
 * Binds the six annotated views of ChangePhoneActivity by id and fails if any of them is missing,
 * then releases them on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument form searches any root it is given. unbind may run only once.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangePhoneActivity target;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        // The base binding is given the context of the source view.
        super(target, source.getContext());

        this.target = target;

        // The quoted field name appears in the error raised when this id is absent from the
        // layout.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind hit the null check above and throw.
        this.target = null;

        target.back = null;
        target.title = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvSubmit = null;

        // The base unbind runs only after this class's fields are released.
        super.unbind();
    }
}
