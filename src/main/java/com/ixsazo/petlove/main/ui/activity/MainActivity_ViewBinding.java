/*
 * Binds MainActivity's views and resources in the way ButterKnife generates. The one-argument
 * constructor binds against the window's decor view; the two-argument one looks up the content
 * frame, the tab group and two tab buttons by id, and loads the scale animation and theme color.
 * unbind clears the view references before the base class unbinds, and it works only once, since a
 * second call finds target already null.
 */
package com.ixsazo.petlove.main.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has another view
    // type, so a layout mismatch shows up at bind time.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rgMenu, "field 'rgMenu'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rbMy, "field 'rbMy'", RadioButton.class);
    Context context = source.getContext();
    // The animation and color are loaded as resources rather than found as views, and unbind
    // leaves them in place.
    target.anim_scale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
    target.font_theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rgMenu = null;
    target.rbHome = null;
    target.rbMy = null;

    super.unbind();
  }
}
