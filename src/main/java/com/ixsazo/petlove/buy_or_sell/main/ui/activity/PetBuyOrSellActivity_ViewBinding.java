/*
 * Assigns PetBuyOrSellActivity's annotated view fields from views found by id in the given source
 * view, and nulls them again on unbind. The one-argument constructor uses the activity's window
 * decor view as the source, and the base binding receives that source's context.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PetBuyOrSellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetBuyOrSellActivity target;

  public PetBuyOrSellActivity_ViewBinding(PetBuyOrSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetBuyOrSellActivity_ViewBinding(PetBuyOrSellActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Every lookup here is required, so Butter Knife fails with the quoted field name if an id is
    // absent from the layout.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    PetBuyOrSellActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvRight = null;
    target.ivAdd = null;

    // This class's fields are cleared first, and only then does the call pass on to the base
    // unbind.
    super.unbind();
  }
}
