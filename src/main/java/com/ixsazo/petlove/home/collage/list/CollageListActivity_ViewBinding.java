/*
 * Fills CollageListActivity's annotated fields from a root view. The one-argument constructor uses
 * the window's decor view, required views are looked up by id and cast, and the theme color is
 * resolved from resources. unbind clears the view references once, and a second call throws
 * IllegalStateException.
 */
package com.ixsazo.petlove.home.collage.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CollageListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollageListActivity target;

    public CollageListActivity_ViewBinding(CollageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollageListActivity_ViewBinding(CollageListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // A missing id makes the lookup fail with an error naming the field given in the
        // description string.
        target.rvCollage = Utils.findRequiredViewAsType(source, R.id.rvCollage, "field 'rvCollage'", RecyclerView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);

        Context context = source.getContext();
        target.theme = ContextCompat.getColor(context, R.color.theme);
    }

    @Override
    public void unbind() {
        CollageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind reaches the check
        // above and throws.
        this.target = null;

        target.rvCollage = null;
        target.back = null;
        // The theme color is an int with no view reference, so it is left as is.
        target.title = null;

        super.unbind();
    }
}
