/*
 * Looks up the activity's four views by id under a root view and stores them in its fields, then
 * clears those fields again on unbind.
 */
package com.ixsazo.petlove.home.help.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PetHelpDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetHelpDetailsActivity target;

  @UiThread
  public PetHelpDetailsActivity_ViewBinding(PetHelpDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetHelpDetailsActivity_ViewBinding(PetHelpDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing id or a wrong view type throws here; the quoted text names the field in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvPet = Utils.findRequiredViewAsType(source, R.id.rvPet, "field 'rvPet'", RecyclerView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetHelpDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvPet = null;
    target.rvEvaluate = null;

    super.unbind();
  }
}
