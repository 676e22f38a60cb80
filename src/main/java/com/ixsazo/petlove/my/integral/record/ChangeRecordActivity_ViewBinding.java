/*
 * Sets the activity's bound view fields from views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. The
 * findRequired lookups fail when an id is missing, and the AsType variants also fail when the view
 * has the wrong type.
 */
package com.ixsazo.petlove.my.integral.record;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ChangeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeRecordActivity target;

  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvChangeRecord = Utils.findRequiredViewAsType(source, R.id.rvChangeRecord, "field 'rvChangeRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeRecordActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvChangeRecord = null;

    super.unbind();
  }
}
