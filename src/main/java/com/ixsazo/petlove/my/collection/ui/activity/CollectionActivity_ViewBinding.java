/*
 * Binds CollectionActivity's views by id onto its fields and resolves the white colour resource.
 * unbind nulls every field this class set and can run only once, because a second call throws
 * IllegalStateException. The one-argument constructor binds against the window's decor view.
 */
package com.ixsazo.petlove.my.collection.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollectionActivity target;

    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        // Only the context goes to the base binding; views are looked up in source below.
        super(target, source.getContext());

        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when a view is missing or has the
        // wrong type, and the quoted field name appears in the message.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
        target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rvCollection, "field 'rvCollection'", EmptyRecyclerView.class);
        target.llAllSelect = Utils.findRequiredView(source, R.id.llAllSelect, "field 'llAllSelect'");
        target.llCollection = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection'");
        target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");

        Context context = source.getContext();
        // ContextCompat resolves the colour for the running API level, using the context's theme
        // where the platform supports it.
        target.font_white = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeat call fails the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.right = null;
        target.tvDelete = null;
        target.checkbox = null;
        target.rvCollection = null;
        target.llAllSelect = null;
        target.llCollection = null;
        target.llNoData = null;

        // The base binding is released only after this class's own fields.
        super.unbind();
    }
}
