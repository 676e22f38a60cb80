/*
 * Binds the activity's view fields by id within a root view and clears them on unbind, in the
 * pattern ButterKnife generates. Each lookup uses findRequiredView, which fails at bind time with
 * a message naming the field if the id is absent.
 */
package com.ixsazo.petlove.adopt.publish_next.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PublishAdoptNextActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private PublishAdoptNextActivity target;

    public PublishAdoptNextActivity_ViewBinding(PublishAdoptNextActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PublishAdoptNextActivity_ViewBinding(PublishAdoptNextActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
        target.etDemand = Utils.findRequiredViewAsType(source, R.id.etDemand, "field 'etDemand'", EditText.class);
        target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishAdoptNextActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvSubmit = null;
        target.etRealName = null;
        target.etPhone = null;
        target.etWechat = null;
        target.etDemand = null;
        target.tv_shuliang = null;

        // The superclass unbind runs after this class's fields are cleared.
        super.unbind();
    }
}
