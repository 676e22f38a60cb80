/*
 * Binds the back button and the RecyclerView of ShareholderActivity to its fields, and clears them
 * on unbind.
 */
package com.ixsazo.petlove.my.eroc.shareholder.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShareholderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareholderActivity target;

  @UiThread
  public ShareholderActivity_ViewBinding(ShareholderActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareholderActivity_ViewBinding(ShareholderActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A required lookup fails with an exception naming the quoted field when the id is absent from
    // the layout.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvShareholder = Utils.findRequiredViewAsType(source, R.id.rvShareholder, "field 'rvShareholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareholderActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rvShareholder = null;

    super.unbind();
  }
}
