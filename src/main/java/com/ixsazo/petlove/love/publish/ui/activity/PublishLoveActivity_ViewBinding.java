/*
 * Wires the publish activity's fields to views looked up by id from a root view, and clears them
 * again on unbind. Construction must come after the activity's content is set, since every lookup
 * is required, and unbind may run only once.
 */
package com.ixsazo.petlove.love.publish.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PublishLoveActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which nulls it to mark the binding as spent and to release the
   * activity.
   */
  private PublishLoveActivity target;

  public PublishLoveActivity_ViewBinding(PublishLoveActivity target) {
    // For an activity, the search root is the window's decor view, which contains the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublishLoveActivity_ViewBinding(PublishLoveActivity target, View source) {
    // The base binding receives the source's context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    // Each findRequiredView call throws if the id is absent from source, and puts the quoted field
    // name in the message. The AsType variants also cast to the given class, so changing a layout
    // widget to another type fails here rather than later.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.etPublish = Utils.findRequiredViewAsType(source, R.id.etPublish, "field 'etPublish'", EditText.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvPetCategory = Utils.findRequiredViewAsType(source, R.id.tvPetCategory, "field 'tvPetCategory'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etVarieties = Utils.findRequiredViewAsType(source, R.id.etVarieties, "field 'etVarieties'", EditText.class);
    target.etHealth = Utils.findRequiredViewAsType(source, R.id.etHealth, "field 'etHealth'", EditText.class);
    target.etMasterName = Utils.findRequiredViewAsType(source, R.id.etMasterName, "field 'etMasterName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAgreement = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement'");
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.imag_fengmiantu = Utils.findRequiredViewAsType(source, R.id.imag_fengmiantu, "field 'imag_fengmiantu'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishLoveActivity target = this.target;
    // A second unbind call finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity's view tree be collected even if the activity
    // object lives on.
    target.back = null;
    target.title = null;
    target.tvNumber = null;
    target.etPublish = null;
    target.view = null;
    target.view1 = null;
    target.tvPetCategory = null;
    target.tvSex = null;
    target.rvImgs = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etVarieties = null;
    target.etHealth = null;
    target.etMasterName = null;
    target.etPhone = null;
    target.etWechat = null;
    target.tvCity = null;
    target.tvDate = null;
    target.tvAgreement = null;
    target.cb = null;
    target.imag_fengmiantu= null;

    // The base class clears its own bindings last, after this subclass's fields.
    super.unbind();
  }
}
