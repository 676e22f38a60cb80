/*
 * Binds the views of HomeFragment's layout to the fragment's fields and clears them again. The
 * constructor looks up each view by id under the given root and assigns it to the fragment. unbind
 * nulls the same fields, so the fragment stops holding views once they are released. The
 * constructor must run before unbind, and unbind may run only once per binding.
 */
package com.ixsazo.petlove.home.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.utils.NoticeView;
import com.ixsazo.petlove.widget.ObservableScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private HomeFragment target;

  /**
   * Every lookup is required: Butterknife's Utils throws IllegalStateException, naming the field,
   * if an id is absent under source. A layout edit that drops one of these ids therefore fails
   * here rather than later. The AsType variants also cast, so a view of another class under the id
   * fails at bind time too.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // Plain findRequiredView returns a View, so these fields take no cast.
    target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.llCollage = Utils.findRequiredView(source, R.id.llCollage, "field 'llCollage'");
    target.llSeckill = Utils.findRequiredView(source, R.id.llSeckill, "field 'llSeckill'");
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.llIntegral = Utils.findRequiredView(source, R.id.llIntegral, "field 'llIntegral'");
    target.ivAdopt = Utils.findRequiredView(source, R.id.ivAdopt, "field 'ivAdopt'");
    target.rvPetAdopt = Utils.findRequiredViewAsType(source, R.id.rvPetAdopt, "field 'rvPetAdopt'", RecyclerView.class);
    target.rvPetSale = Utils.findRequiredViewAsType(source, R.id.rvPetSale, "field 'rvPetSale'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivPetSell = Utils.findRequiredView(source, R.id.ivPetSell, "field 'ivPetSell'");
    target.ivCheckIn = Utils.findRequiredView(source, R.id.ivCheckIn, "field 'ivCheckIn'");
    target.llTop = Utils.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.llNotice = Utils.findRequiredView(source, R.id.llNotice, "field 'llNotice'");
    target.ivShoppingCart = Utils.findRequiredView(source, R.id.ivShoppingCart, "field 'ivShoppingCart'");
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", NoticeView.class);
    target.Img_priaze = Utils.findRequiredViewAsType(source, R.id.Img_priaze, "field 'Img_priaze'", ImageView.class);
    target.Img_GrabbingOrders = Utils.findRequiredViewAsType(source, R.id.Img_GrabbingOrders, "field 'Img_GrabbingOrders'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clears the field before nulling views, so a second call hits the null check and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a new binding needs a line in both places.
    target.rvGoods = null;
    target.tvSearch = null;
    target.llCollage = null;
    target.llSeckill = null;
    target.rvCategory = null;
    target.llIntegral = null;
    target.ivAdopt = null;
    target.rvPetAdopt = null;
    target.rvPetSale = null;
    target.banner = null;
    target.ivPetSell = null;
    target.ivCheckIn = null;
    target.llTop = null;
    target.scrollView = null;
    target.tvLocation = null;
    target.llNotice = null;
    target.ivShoppingCart = null;
    target.notice_view = null;
    target.Img_priaze = null;
    target.Img_GrabbingOrders = null;
  }
}
