/*
 * Binds the back, title and list views of ShareListActivity by id on construction and clears them
 * on unbind. The required lookups fail if a view is missing or has the wrong type.
 */
package com.ixsazo.petlove.my.share.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShareListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareListActivity target;

  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // With no view given, lookups search the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShareListActivity_ViewBinding(ShareListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rvShare, "field 'rvShare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvShare = null;

    super.unbind();
  }
}
