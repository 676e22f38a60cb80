/*
 * Fills AdoptedActivity's view fields by id from a source view, then nulls them again on unbind.
 */
package com.ixsazo.petlove.my.help.adopted;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class AdoptedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdoptedActivity target;

  public AdoptedActivity_ViewBinding(AdoptedActivity target) {
    // When only the activity is given, its window's decor view is the search root for all four
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public AdoptedActivity_ViewBinding(AdoptedActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup is required: a missing id fails here, and the quoted field name goes into the
    // error message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvAdopted = Utils.findRequiredViewAsType(source, R.id.rvAdopted, "field 'rvAdopted'", RecyclerView.class);
    target.tv_shujv = Utils.findRequiredViewAsType(source, R.id.tv_shujv, "field 'tv_shujv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdoptedActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvAdopted = null;
    target.tv_shujv = null;

    super.unbind();
  }
}
