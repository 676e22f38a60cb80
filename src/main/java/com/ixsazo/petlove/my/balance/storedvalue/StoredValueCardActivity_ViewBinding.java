/*
 * Looks up the five annotated views of StoredValueCardActivity by id, stores them in its fields
 * and clears them on unbind. A lookup throws when the id is absent from the layout or the view has
 * the wrong type, such as a refreshLayout that is not a SmartRefreshLayout.
 */
package com.ixsazo.petlove.my.balance.storedvalue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoredValueCardActivity_ViewBinding extends BaseActivity_ViewBinding {

    private StoredValueCardActivity target;

    public StoredValueCardActivity_ViewBinding(StoredValueCardActivity target) {
        // Searches the window's decor view, so the content layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StoredValueCardActivity_ViewBinding(StoredValueCardActivity target,
                                               View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvBalanceDetails = Utils.findRequiredViewAsType(source, R.id.rvBalanceDetails, "field 'rvBalanceDetails'", RecyclerView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoredValueCardActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvBalanceDetails = null;
        target.tvBalance = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
