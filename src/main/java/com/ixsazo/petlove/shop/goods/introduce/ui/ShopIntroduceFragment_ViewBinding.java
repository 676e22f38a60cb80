package com.ixsazo.petlove.shop.goods.introduce.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

/**
 * Binds the introduce fragment's single LinearLayout field from the inflated root and nulls it on
 * unbind. Binding fails at once if the id is missing or the view is not a LinearLayout, and a
 * second unbind throws.
 */
public class ShopIntroduceFragment_ViewBinding implements Unbinder {
    private ShopIntroduceFragment target;

    public ShopIntroduceFragment_ViewBinding(ShopIntroduceFragment target, View source) {
        this.target = target;

        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
    }
}
