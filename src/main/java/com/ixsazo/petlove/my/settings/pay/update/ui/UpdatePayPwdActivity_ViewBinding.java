/*
 * Binds the change-password screen's eight view fields to views looked up by id, and nulls them
 * again on unbind so the activity stops holding them. Without an explicit root, the activity
 * window's decor view is searched.
 */
package com.ixsazo.petlove.my.settings.pay.update.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class UpdatePayPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdatePayPwdActivity target;

    public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Fields typed as plain View use findRequiredView. The text and edit fields use
        // findRequiredViewAsType, which also checks the found view's class. Each call throws with
        // the given field description if the id is missing from the layout.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdatePayPwdActivity target = this.target;
        // The first unbind clears target, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvSubmit = null;
        target.tvPhone = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.etPwd = null;
        target.etPwdAgain = null;
        // Parent bindings are released last, after this class's fields are nulled.
        super.unbind();
    }
}
