/*
 * Looks up the views of BindAliPayActivity by id and stores them in its annotated fields, on top
 * of what the base binding sets up. The one-argument constructor searches the window's decor view.
 * Each lookup throws an exception naming the field if the layout lacks that id or the view has the
 * wrong type. unbind clears the fields and fails if it is called a second time.
 */
package com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class BindAliPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BindAliPayActivity target;

    public BindAliPayActivity_ViewBinding(BindAliPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAliPayActivity_ViewBinding(BindAliPayActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.etAliPay = Utils.findRequiredViewAsType(source, R.id.etAliPay, "field 'etAliPay'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        BindAliPayActivity target = this.target;
        // target is set to null right after this check, so a second call to unbind reaches the
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.etAliPay = null;
        target.etName = null;
        target.tvSubmit = null;

        super.unbind();
    }
}
