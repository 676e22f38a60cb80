/*
 * Binds PairDetailsActivity's back, title and rvImgs fields to views looked up by id, and clears
 * them again on unbind. Those fields are package-private, which is what lets this class assign
 * them directly.
 */
package com.ixsazo.petlove.love.pair;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PairDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PairDetailsActivity target;

    public PairDetailsActivity_ViewBinding(PairDetailsActivity target) {
        // With no explicit root, the lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PairDetailsActivity_ViewBinding(PairDetailsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView fails when the id is absent, and the message names the field that could
        // not be bound.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PairDetailsActivity target = this.target;
        // Setting target to null before clearing the fields makes a second unbind throw rather
        // than quietly run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvImgs = null;

        super.unbind();
    }
}
