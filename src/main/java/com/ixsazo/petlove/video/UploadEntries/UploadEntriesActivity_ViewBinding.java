/*
 * Connects UploadEntriesActivity's @BindView fields to views in the activity's window and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor passes that root's context to the base binding, then looks up
 * each field by id. findRequiredViewAsType fails when a view is absent or of the wrong type,
 * naming the field in its message.
 */
package com.ixsazo.petlove.video.UploadEntries;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class UploadEntriesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private UploadEntriesActivity target;

  @UiThread
  public UploadEntriesActivity_ViewBinding(UploadEntriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadEntriesActivity_ViewBinding(UploadEntriesActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.view_Navigationid = Utils.findRequiredViewAsType(source, R.id.view_Navigationid, "field 'view_Navigationid'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.img_clare = Utils.findRequiredViewAsType(source, R.id.img_clare, "field 'img_clare'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.edt_biaoti = Utils.findRequiredViewAsType(source, R.id.edt_biaoti, "field 'edt_biaoti'", EditText.class);
    target.img_clase = Utils.findRequiredViewAsType(source, R.id.img_clase, "field 'img_clase'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadEntriesActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fenlei = null;
    target.view_Navigationid = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.video_view = null;
    target.img_clare = null;
    target.tvRight = null;
    target.edt_biaoti = null;
    target.img_clase = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
