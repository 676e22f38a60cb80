/*
 * Binds the detail activity's views by id into its four fields and clears them again on unbind.
 * Each lookup is required, so a layout missing any of these ids fails during construction rather
 * than later with a null field.
 */
package com.ixsazo.petlove.adopt;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class PetRecordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetRecordDetailsActivity target;

  public PetRecordDetailsActivity_ViewBinding(PetRecordDetailsActivity target) {
    // Uses the window's decor view as the search root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PetRecordDetailsActivity_ViewBinding(PetRecordDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Kept as a plain View since only click handling is needed, so no type check is done.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    PetRecordDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.flowLayout = null;
    target.banner = null;

    // Parent bindings are released after this class's own fields.
    super.unbind();
  }
}
