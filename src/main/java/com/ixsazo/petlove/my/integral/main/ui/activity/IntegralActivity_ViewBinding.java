/*
 * Wires IntegralActivity's annotated fields to views in the layout and clears them again,
 * following ButterKnife's generated-binding form. The one-argument constructor searches the
 * activity window's decor view. The two-argument one looks up each id under source, and
 * findRequiredView throws if the id is absent, while the AsType variants also cast to the field's
 * type. unbind nulls target before clearing the fields, so a second call throws
 * IllegalStateException, and only then lets the base class release its own bindings.
 */
package com.ixsazo.petlove.my.integral.main.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralActivity target;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The quoted field names appear in the exception message when a view is missing or has the
    // wrong type.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.llSend = Utils.findRequiredView(source, R.id.llSend, "field 'llSend'");
    target.llshangcheng = Utils.findRequiredViewAsType(source, R.id.llshangcheng, "field 'llshangcheng'", LinearLayout.class);
    target.lljilu = Utils.findRequiredView(source, R.id.lljilu, "field 'lljilu'");
    target.tvIntegralRecord = Utils.findRequiredView(source, R.id.tvIntegralRecord, "field 'tvIntegralRecord'");
    target.tvShop = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop'");
    target.rvHotIntegral = Utils.findRequiredViewAsType(source, R.id.rvHotIntegral, "field 'rvHotIntegral'", RecyclerView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tv_fefwefs = Utils.findRequiredViewAsType(source, R.id.tv_fefwefs, "field 'tv_fefwefs'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.llSend = null;
    target.llshangcheng = null;
    target.lljilu = null;
    target.tvIntegralRecord = null;
    target.tvShop = null;
    target.rvHotIntegral = null;
    target.tvIntegral = null;
    target.tv_fefwefs = null;

    super.unbind();
  }
}
