/*
 * Binds GoodsShopActivity's annotated fields: the constructor looks up each view in the source
 * tree and loads the scale animation and the theme color. unbind() clears the view fields and the
 * binding's link to the activity.
 */
package com.ixsazo.petlove.shop.goods.main.ui;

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

public class GoodsShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsShopActivity target;

  public GoodsShopActivity_ViewBinding(GoodsShopActivity target) {
    // For an activity, the source tree is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsShopActivity_ViewBinding(GoodsShopActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup fails at bind time, naming the field, if the layout lacks the id or the
    // view has the wrong type.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rgMenu, "field 'rgMenu'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvInputSearch = Utils.findRequiredView(source, R.id.tvInputSearch, "field 'tvInputSearch'");
    target.llSearch = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");

    Context context = source.getContext();
    target.anim_scale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
    target.font_theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    GoodsShopActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; anim_scale and font_theme keep their values.
    target.flContent = null;
    target.rgMenu = null;
    target.rbHome = null;
    target.tvSearch = null;
    target.tvInputSearch = null;
    target.llSearch = null;
    target.back = null;

    super.unbind();
  }
}
