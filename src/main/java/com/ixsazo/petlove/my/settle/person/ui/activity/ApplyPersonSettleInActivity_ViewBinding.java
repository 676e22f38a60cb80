/*
 * Binds the franchise application screen's views to its fields with ButterKnife utilities and
 * clears them again. The constructor looks up each required view by id under a root view and
 * assigns it, with a type check where the field is a specific widget class. unbind nulls the same
 * fields so the activity no longer holds its views, and it may run only once.
 */
package com.ixsazo.petlove.my.settle.person.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyPersonSettleInActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyPersonSettleInActivity target;

    public ApplyPersonSettleInActivity_ViewBinding(ApplyPersonSettleInActivity target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyPersonSettleInActivity_ViewBinding(ApplyPersonSettleInActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView throws when the id is missing and names the field in the message; the
        // AsType variant also checks the widget class.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvInvestment = Utils.findRequiredViewAsType(source, R.id.tvInvestment, "field 'tvInvestment'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
        target.tvAgreement = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement'");
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ApplyPersonSettleInActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the throw above marks any later call as a repeat.
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvSubmit = null;
        target.tvInvestment = null;
        target.etName = null;
        target.rg = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etRemarks = null;
        target.tvAgreement = null;
        target.cb = null;

        // The superclass unbinds only after this class has cleared its own fields.
        super.unbind();
    }
}
