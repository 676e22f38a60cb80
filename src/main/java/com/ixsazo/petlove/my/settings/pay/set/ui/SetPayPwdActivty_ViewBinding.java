/*
 * Binds the set-password screen's five view fields to the views found by id in the layout, and
 * nulls them again on unbind. When only the activity is given, its window's decor view is the root
 * that lookups search.
 */
package com.ixsazo.petlove.my.settings.pay.set.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SetPayPwdActivty_ViewBinding extends BaseActivity_ViewBinding {
    private SetPayPwdActivty target;

    public SetPayPwdActivty_ViewBinding(SetPayPwdActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPayPwdActivty_ViewBinding(SetPayPwdActivty target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws, naming the field in the given description, if the id is
        // absent from the inflated layout. The AsType variant also checks the found view's class.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    }

    @Override
    public void unbind() {
        SetPayPwdActivty target = this.target;
        // Unbinding is a one-time step: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tvSubmit = null;
        target.etPwd = null;
        target.etPwdAgain = null;
        // Base bindings are released only after this class's own fields are nulled.
        super.unbind();
    }
}
