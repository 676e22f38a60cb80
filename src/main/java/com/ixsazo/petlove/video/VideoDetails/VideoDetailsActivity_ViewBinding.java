/*
 * Binds the detail screen's views to the activity's fields by id and sends taps on six of them to
 * the activity's single onClick. The constructor binds and keeps each clickable view. unbind()
 * clears the fields and listeners and can run only once, because a second call finds target null
 * and throws.
 */
package com.ixsazo.petlove.video.VideoDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.CircleImageView;

public class VideoDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which relies on it to detect a repeated unbind.
   */
  private VideoDetailsActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivLeftView;
  private View ivHeadView;
  private View tvFollowView;
  private View tvPraiseView;
  private View tvEvaluateView;
  private View tvForwardView;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Binding against the activity's decor view covers the layout of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    // The superclass binding runs first, with the source view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView fails when the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeat taps before calling
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The player and the title view take no clicks, so each is found and cast in one step and not
    // kept.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Follow, "field 'tv_Follow' and method 'onClick'");
    target.tv_Follow = Utils.castView(view, R.id.tv_Follow, "field 'tv_Follow'", RadioButton.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPraise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForward, "field 'tvForward' and method 'onClick'");
    target.tvForward = Utils.castView(view, R.id.tvForward, "field 'tvForward'", TextView.class);
    tvForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails on the check above.
    this.target = null;

    target.ivLeft = null;
    target.video_player = null;
    target.ivHead = null;
    target.tv_Follow = null;
    target.tvPraise = null;
    target.tvEvaluate = null;
    target.tvForward = null;
    target.tv_titles = null;

    // Each view's listener is removed before the reference to that view is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvForwardView.setOnClickListener(null);
    tvForwardView = null;

    // The superclass unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
