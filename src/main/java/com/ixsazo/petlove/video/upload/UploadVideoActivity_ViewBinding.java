/*
 * Connects UploadVideoActivity's view fields to the views in its layout. The constructor looks up
 * each field by id and type, and unbind sets the fields back to null; in both cases the base
 * binding does its own part through super.
 */
package com.ixsazo.petlove.video.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class UploadVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadVideoActivity target;

  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    // With no explicit root, the lookup searches the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all nine views.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.img_clare = Utils.findRequiredViewAsType(source, R.id.img_clare, "field 'img_clare'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.view_Navigationid = Utils.findRequiredViewAsType(source, R.id.view_Navigationid, "field 'view_Navigationid'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.edt_biaoti = Utils.findRequiredViewAsType(source, R.id.edt_biaoti, "field 'edt_biaoti'", EditText.class);
    target.img_clase = Utils.findRequiredViewAsType(source, R.id.img_clase, "field 'img_clase'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadVideoActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before super.unbind, so the activity no longer holds these views.
    target.video_view = null;
    target.img_clare = null;
    target.tvRight = null;
    target.view_Navigationid = null;
    target.scrollView = null;
    target.edt_biaoti = null;
    target.img_clase = null;
    target.tvTitle = null;
    target.ivLeft = null;

    super.unbind();
  }
}
