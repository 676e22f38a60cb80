/*
 * Assigns the activity's three injected view fields by looking up their ids in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. unbind may run only once; a second call throws IllegalStateException.
 */
package com.ixsazo.petlove.love.search.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PetSearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetSearchListActivity target;

  public PetSearchListActivity_ViewBinding(PetSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetSearchListActivity_ViewBinding(PetSearchListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup is required, so an id absent from the layout raises an error naming the field.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvPetSearch = Utils.findRequiredViewAsType(source, R.id.rvPetSearch, "field 'rvPetSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvPetSearch = null;

    super.unbind();
  }
}
