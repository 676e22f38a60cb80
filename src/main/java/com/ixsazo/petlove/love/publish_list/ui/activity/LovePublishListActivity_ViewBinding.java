/*
 * Butter Knife binding that assigns the activity's view fields by id from a root view and resolves
 * the font_black_9 color. unbind clears the view fields again.
 */
package com.ixsazo.petlove.love.publish_list.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class LovePublishListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LovePublishListActivity target;

  public LovePublishListActivity_ViewBinding(LovePublishListActivity target) {
    // The one-argument form binds against the window's decor view, so ids anywhere in the
    // activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public LovePublishListActivity_ViewBinding(LovePublishListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // These lookups fail with an exception quoting the given field text when the id is absent or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvRelease = Utils.findRequiredViewAsType(source, R.id.rvRelease, "field 'rvRelease'", EmptyRecyclerView.class);
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");

    Context context = source.getContext();
    // Resolved once at bind time; being an int, it is left as is by unbind.
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
  }

  @Override
  public void unbind() {
    LovePublishListActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvRelease = null;
    target.llNoData = null;

    super.unbind();
  }
}
