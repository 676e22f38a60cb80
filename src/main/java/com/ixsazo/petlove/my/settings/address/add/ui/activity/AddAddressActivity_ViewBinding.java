/*
 * Binds AddAddressActivity's eight view fields by id from its window's view tree, checking the
 * type of each field that is not a plain View. On unbind it nulls all eight. Any @BindView field
 * in the activity that is not assigned here stays null.
 */
package com.ixsazo.petlove.my.settings.address.add.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no source view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView fails if the id is absent, and the quoted field name appears in the error,
    // so the layout must hold every id.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivSwitch = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etPhone = null;
    target.etDetails = null;
    target.tvAddress = null;
    target.title = null;

    // The base binding unbinds only after this class's fields are released.
    super.unbind();
  }
}
