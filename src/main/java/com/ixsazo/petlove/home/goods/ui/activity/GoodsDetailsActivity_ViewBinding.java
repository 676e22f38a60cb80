/*
 * Connects each view field of GoodsDetailsActivity to its view in the layout by id, and clears
 * those fields again on unbind. The two-argument constructor does the lookups, while the
 * one-argument form uses the activity window's decor view as the root. unbind may run only once
 * per binding.
 */
package com.ixsazo.petlove.home.goods.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsDetailsActivity target;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    // Passes the target and context to the base binding before this class assigns its own fields.
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing, and the AsType
    // form also checks the view's class, so a mismatched layout fails at binding time.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvShop = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop'");
    target.tvBuy = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
    target.tvAddCart = Utils.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSellNumber = Utils.findRequiredViewAsType(source, R.id.tvSellNumber, "field 'tvSellNumber'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvGuarantee = Utils.findRequiredViewAsType(source, R.id.tvGuarantee, "field 'tvGuarantee'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvCustomer = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer'");
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views.
    target.back = null;
    target.title = null;
    target.ivRight = null;
    target.banner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvShop = null;
    target.tvBuy = null;
    target.tvAddCart = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSellNumber = null;
    target.tvLocation = null;
    target.tvGuarantee = null;
    target.tvCollection = null;
    target.tvCustomer = null;
    target.tvFreight = null;
    target.tvDiscountPrice = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
