/*
 * Binds the sixteen views of the order submit screen to the activity's fields by id and nulls all
 * of them on unbind, after which the base binding is released. The one-argument constructor looks
 * the views up under the activity window's decor view, and the two-argument one under any given
 * root, whose context goes to the base binding.
 */
package com.ixsazo.petlove.buy_or_sell.submit.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PetSubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PetSubmitOrderActivity target;

  public PetSubmitOrderActivity_ViewBinding(PetSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetSubmitOrderActivity_ViewBinding(PetSubmitOrderActivity target, View source) {
    // The base class receives the context of the root view, not the activity itself.
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing under source, so
    // a layout without one of these ids fails here rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    // Fields declared as plain View need no type cast, so findRequiredView is used instead of the
    // typed variant.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llNoAddress = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // etRemarks must be an EditText because setData reads its text.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'tvMethod'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  @Override
  public void unbind() {
    PetSubmitOrderActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any repeat call.
    this.target = null;

    target.title = null;
    target.back = null;
    target.llAddress = null;
    target.llNoAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvParameter = null;
    target.tvPrice = null;
    target.etRemarks = null;
    target.tvTotalMoney = null;
    target.tvMethod = null;
    target.tvSubmit = null;

    // Runs last, after every field on the activity has been cleared.
    super.unbind();
  }
}
