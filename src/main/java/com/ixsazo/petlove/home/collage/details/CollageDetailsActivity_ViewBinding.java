/*
 * Looks up each view that CollageDetailsActivity marks with @BindView, assigns it to the
 * activity's field, and clears those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one searches any root it is given. The
 * base binding receives the same target and context, and it is unbound last.
 */
package com.ixsazo.petlove.home.collage.details;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class CollageDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollageDetailsActivity target;

  public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rvCollage = Utils.findRequiredViewAsType(source, R.id.rvCollage, "field 'rvCollage'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The two buy areas are bound as plain View, so any view type with these ids works.
    target.llSingleBuy = Utils.findRequiredView(source, R.id.llSingleBuy, "field 'llSingleBuy'");
    target.llCollageBuy = Utils.findRequiredView(source, R.id.llCollageBuy, "field 'llCollageBuy'");
  }

  @Override
  public void unbind() {
    CollageDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.cardView = null;
    target.rvCollage = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llSingleBuy = null;
    target.llCollageBuy = null;

    // The subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
