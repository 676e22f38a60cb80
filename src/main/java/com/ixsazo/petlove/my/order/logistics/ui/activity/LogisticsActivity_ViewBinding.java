/*
 * Looks up the seven views LogisticsActivity declares and assigns them to its fields. When only
 * the activity is given, it uses the window's decor view as the root. unbind nulls the same fields
 * and then calls the base unbind.
 */
package com.ixsazo.petlove.my.order.logistics.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LogisticsActivity target;

    public LogisticsActivity_ViewBinding(LogisticsActivity activity) {
        // The single-argument form roots every lookup at the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        // The base binding receives only the context, while the lookups below use source as their
        // root.
        super(target, source.getContext());

        this.target = target;

        // back is found as a plain View with no type check, matching its View field; the other
        // lookups also verify the class and fail if the id is missing or the view has another
        // type.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rvLogistics, "field 'rvLogistics'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
        target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvLogistics = null;
        target.tvStatus = null;
        target.tvLogisticsName = null;
        target.tvLogisticsNumber = null;
        target.ivGoods = null;

        // The base unbind runs last, after this class has released its fields.
        super.unbind();
    }
}
