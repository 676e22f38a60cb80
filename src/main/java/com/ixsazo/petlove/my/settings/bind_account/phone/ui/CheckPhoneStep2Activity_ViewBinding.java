/*
 * Binds the five annotated views of CheckPhoneStep2Activity by id and fails if any of them is
 * missing or has the wrong type, then releases them on unbind. The one-argument constructor
 * searches the window's decor view, while the other searches a given root. unbind throws if it is
 * called twice.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.pwd.VerifyCodeView;

public class CheckPhoneStep2Activity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckPhoneStep2Activity target;

    public CheckPhoneStep2Activity_ViewBinding(CheckPhoneStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckPhoneStep2Activity_ViewBinding(CheckPhoneStep2Activity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // etCode must be a VerifyCodeView; findRequiredViewAsType fails if the view under this id
        // has any other type.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", VerifyCodeView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckPhoneStep2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.etCode = null;
        target.back = null;
        target.title = null;
        target.tvPhone = null;
        target.tvGetCode = null;

        super.unbind();
    }
}
