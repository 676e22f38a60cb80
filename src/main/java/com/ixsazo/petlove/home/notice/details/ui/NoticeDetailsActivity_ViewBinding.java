/*
 * Binds the notice details screen's header and content views to NoticeDetailsActivity's fields, on
 * top of what BaseActivity_ViewBinding binds. unbind clears them before the base class runs its
 * own cleanup.
 */
package com.ixsazo.petlove.home.notice.details.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class NoticeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeDetailsActivity target;

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
        // With no root given, the window's decor view is searched, so ids anywhere in the content
        // view are found.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
        // The base binding gets only the context, not the root view.
        super(target, source.getContext());
        this.target = target;

        // A missing id, or a view of the wrong type, throws IllegalStateException naming the
        // field.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title =  Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.llout =  Utils.findRequiredViewAsType(source, R.id.ll, "field 'llout'", LinearLayout.class);
        target.tvcontext =  Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvcontext'", TextView.class);
        target.tvtitle =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
        target.tvtime =  Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);

    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice.
        NoticeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.llout=null;
        target.tvcontext=null;
        target.tvtitle=null;
        target.tvtime=null;

        // Base cleanup runs only after this class's fields are cleared.
        super.unbind();
    }
}
