/*
 * Connects BindAccountActivity's title bar, its phone and WeChat labels and its four clickable
 * rows to their layout ids, and sets them all to null on unbind. The one-argument constructor
 * looks the views up under the activity window's decor view and passes that view's context to the
 * base binding. Every lookup is required, so a missing id, or a TextView field bound to another
 * view type, throws with the field's name.
 */
package com.ixsazo.petlove.my.settings.bind_account.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class BindAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BindAccountActivity target;

    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.llPhone = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.llWeChat = Utils.findRequiredView(source, R.id.llWeChat, "field 'llWeChat'");
        target.tvWxNickName = Utils.findRequiredViewAsType(source, R.id.tvWxNickName, "field 'tvWxNickName'", TextView.class);
        target.llAliPay = Utils.findRequiredView(source, R.id.llAliPay, "field 'llAliPay'");
        target.llBank = Utils.findRequiredView(source, R.id.llBank, "field 'llBank'");
    }

    @Override
    public void unbind() {
        BindAccountActivity target = this.target;
        // Guards against unbinding twice: the first call sets target to null, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.llPhone = null;
        target.tvNumber = null;
        target.llWeChat = null;
        target.tvWxNickName = null;
        target.llAliPay = null;
        target.llBank = null;

        // The base class unbinds only after this class has cleared its own fields.
        super.unbind();
    }
}
