/*
 * Finds the back view, the help list and the title under a root view and stores them in the
 * activity's fields. unbind clears its own reference first, then the fields.
 */
package com.ixsazo.petlove.home.help.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PetHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetHelpActivity target;

  @UiThread
  public PetHelpActivity_ViewBinding(PetHelpActivity target) {
    // Without a given root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetHelpActivity_ViewBinding(PetHelpActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvPetHelp = Utils.findRequiredViewAsType(source, R.id.rvPetHelp, "field 'rvPetHelp'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PetHelpActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rvPetHelp = null;
    target.title = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
