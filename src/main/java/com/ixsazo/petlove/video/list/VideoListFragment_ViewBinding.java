/*
 * Binds VideoListFragment's RecyclerView and refresh layout from the given root view, and turns
 * two colour resources into int fields at bind time. unbind clears the view fields and leaves the
 * colour ints as they are.
 */
package com.ixsazo.petlove.video.list;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    // The target is kept so unbind can find the fragment again and detect a repeated call.
    this.target = target;

    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.main_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'main_smartrefreshlayout'", SmartRefreshLayout.class);
    Context context = source.getContext();
    // ContextCompat.getColor resolves each colour once, here, so the fragment holds plain ints
    // that stay valid after unbind.
    target.font_red = ContextCompat.getColor(context, R.color.font_red);
    target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.main_smartrefreshlayout = null;
  }
}
