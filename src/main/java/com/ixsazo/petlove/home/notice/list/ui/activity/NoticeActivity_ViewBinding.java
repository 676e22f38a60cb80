/*
 * Binds NoticeActivity's back button, title, notice list and empty-state view, and nulls them in
 * unbind before handing over to BaseActivity_ViewBinding.
 */
package com.ixsazo.petlove.home.notice.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeActivity target;

    public NoticeActivity_ViewBinding(NoticeActivity target) {
        // Uses the window's decor view as the lookup root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title =  Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        // Cast to EmptyRecyclerView here; a view of another type under rvNotice makes binding
        // throw.
        target.rvNotice =  Utils.findRequiredViewAsType(source, R.id.rvNotice, "field 'rvNotice'",  EmptyRecyclerView.class);
        target.llNoData =  Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");

    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws instead of clearing twice.
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvNotice = null;
        target.llNoData = null;

        // Base cleanup runs after this class's fields are cleared.
        super.unbind();
    }
}
