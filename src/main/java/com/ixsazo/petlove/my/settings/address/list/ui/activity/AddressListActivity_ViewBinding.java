/*
 * Fills the AddressListActivity's bound view fields and colors by id, and clears the views again
 * on unbind. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set on the window. findRequiredView and findRequiredViewAsType fail with the
 * quoted field name when an id is missing or has the wrong type.
 */
package com.ixsazo.petlove.my.settings.address.list.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class AddressListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressListActivity target;

    public AddressListActivity_ViewBinding(AddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'right'", ImageView.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", EmptyRecyclerView.class);
        target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
        target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");

        Context context = source.getContext();
        // Colors are resolved once here from the context, and because they are plain ints, unbind
        // leaves them alone.
        target.font_red = ContextCompat.getColor(context, R.color.font_red);
        target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.right = null;
        target.rvAddress = null;
        target.llNoData = null;
        target.tvAdd = null;

        super.unbind();
    }
}
