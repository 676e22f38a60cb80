/*
 * Binds SupplierActivity's views. The constructor finds the title text, the back ImageView and the
 * RecyclerView under the source view, then stores them in the activity's fields. It routes
 * back-view clicks to onClick. unbind clears those fields and the listener, and it can run only
 * once.
 */
package com.ixsazo.petlove.home.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SupplierActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SupplierActivity target;

    private View ivLeftView;

    public SupplierActivity_ViewBinding(SupplierActivity target) {
        // With no source given, the window's decor view is the root searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The required lookups throw if the id is absent or the view has another type, so a layout
        // missing one of these views fails here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        // The back view is kept so unbind can detach its listener.
        ivLeftView = view;
        // DebouncingOnClickListener drops clicks that come right after another, so a quick double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recc_viewlist = Utils.findRequiredViewAsType(source, R.id.recc_viewlist, "field 'recc_viewlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupplierActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.recc_viewlist = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        super.unbind();
    }
}
