/*
 * Binds the views of VideoUserInfoActivity by id into its fields, and sets those fields to null
 * again on unbind. The base class handles whatever BaseActivity itself binds, using the same
 * context.
 */
package com.ixsazo.petlove.video.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class VideoUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoUserInfoActivity target;

  @UiThread
  public VideoUserInfoActivity_ViewBinding(VideoUserInfoActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id is looked up
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoUserInfoActivity_ViewBinding(VideoUserInfoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws if the id is missing, and the message names the field, here 'back'.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tvGirl, "field 'tvGirl'", TextView.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tvBoy, "field 'tvBoy'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoUserInfoActivity target = this.target;
    // A second unbind call fails loudly here and does not silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvGirl = null;
    target.tvBoy = null;

    // The activity's own fields are cleared before the base class clears its bindings.
    super.unbind();
  }
}
