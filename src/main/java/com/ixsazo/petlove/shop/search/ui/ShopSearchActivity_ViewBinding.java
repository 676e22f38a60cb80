/*
 * ButterKnife-style binding for ShopSearchActivity. It looks up the three views in the given root,
 * assigns them to the activity's fields, and unbind nulls those fields again.
 */
package com.ixsazo.petlove.shop.search.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopSearchActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ShopSearchActivity target;

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        // With no root given, the window's decor view is used, so every view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView fails at bind time if the id is missing from the layout, rather than
        // leaving the field null.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.etGoods = Utils.findRequiredViewAsType(source, R.id.etGoods, "field 'etGoods'", EditText.class);
        target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    }

    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.etGoods = null;
        target.tvSearch = null;

        super.unbind();
    }
}
