/*
 * Fills the view fields of PetSellDetailsActivity by looking up each one by resource id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The two-argument constructor hands the activity and
 * the root's context to the base binding first, and only then assigns each field. unbind works
 * only once: it drops the stored activity, nulls every field it set, and then lets the base
 * binding release its own state.
 */
package com.ixsazo.petlove.buy_or_sell.details.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class PetSellDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields were filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PetSellDetailsActivity target;

  public PetSellDetailsActivity_ViewBinding(PetSellDetailsActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity layout can
    // be found under it; the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PetSellDetailsActivity_ViewBinding(PetSellDetailsActivity target, View source) {
    // The base binding gets the root view's context before any field is assigned here.
    super(target, source.getContext());

    this.target = target;

    // A required lookup throws if the id is missing under source, and a typed lookup also throws
    // if the view is not of the given class; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    // An untyped lookup keeps the view as a plain View; tvBuy, tvSubmit, the three method views
    // and tvShop are bound the same way.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tvVariety, "field 'tvVariety'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvVaccine = Utils.findRequiredViewAsType(source, R.id.tvVaccine, "field 'tvVaccine'", TextView.class);
    target.tvDeworming = Utils.findRequiredViewAsType(source, R.id.tvDeworming, "field 'tvDeworming'", TextView.class);
    target.tvBuy = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvMethod1 = Utils.findRequiredView(source, R.id.tvMethod1, "field 'tvMethod1'");
    target.tvMethod2 = Utils.findRequiredView(source, R.id.tvMethod2, "field 'tvMethod2'");
    target.tvMethod3 = Utils.findRequiredView(source, R.id.tvMethod3, "field 'tvMethod3'");
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvShop = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop'");
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    // The field name differs from the id here: id tvTitle fills field title.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Id ll fills field llweb, which is typed as a LinearLayout.
    target.llweb = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llweb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PetSellDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvBrowse = null;
    target.back = null;
    target.tvName = null;
    target.tvVariety = null;
    target.ivSex = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.tvGrade = null;
    target.tvVaccine = null;
    target.tvDeworming = null;
    target.tvBuy = null;
    target.tvSubmit = null;
    target.tvMethod1 = null;
    target.tvMethod2 = null;
    target.tvMethod3 = null;
    target.tvCollection = null;
    target.tvShop = null;
    target.tvCustomer = null;
    target.title = null;
    target.tvDescribe = null;
    target.tvAddress = null;
    target.llweb = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
