/*
 * Connects BindBankActivity's view fields to the layout views by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Every lookup is
 * required, so an id missing from the layout, or a view of the wrong type, throws an exception
 * that names the field.
 */
package com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class BindBankActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BindBankActivity target;

    public BindBankActivity_ViewBinding(BindBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBankActivity_ViewBinding(BindBankActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The quoted field names appear only in the error message raised when the view cannot be
        // found.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.etBankCard = Utils.findRequiredViewAsType(source, R.id.etBankCard, "field 'etBankCard'", EditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    }

    @Override
    public void unbind() {
        BindBankActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes this call the point after which any further
        // unbind throws.
        this.target = null;

        target.back = null;
        target.title = null;
        target.etBankCard = null;
        target.etBankName = null;
        target.etName = null;
        target.tvSubmit = null;

        super.unbind();
    }
}
