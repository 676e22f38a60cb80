/*
 * Fills the activity's back, title and rvPublish fields from a view tree and nulls them on unbind,
 * on top of the base activity binding. The one-argument constructor uses the window's decor view
 * as that tree.
 */
package com.ixsazo.petlove.adopt.publish_list.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PublishAdoptListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublishAdoptListActivity target;

  public PublishAdoptListActivity_ViewBinding(PublishAdoptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishAdoptListActivity_ViewBinding(PublishAdoptListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rvPublish, "field 'rvPublish'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishAdoptListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvPublish = null;

    super.unbind();
  }
}
