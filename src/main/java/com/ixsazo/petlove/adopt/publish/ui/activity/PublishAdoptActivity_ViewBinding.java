/*
 * Finds the publish activity's views by id and stores them in the activity's fields, then sets
 * those fields back to null on unbind. The one-argument constructor searches the window's decor
 * view, and the other searches a given source view. Every lookup is required, so a missing id or a
 * view of the wrong type fails during binding rather than later. unbind may run once per binding.
 * The base class receives the context before these fields are filled and is unbound after they are
 * cleared.
 */
package com.ixsazo.petlove.adopt.publish.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class PublishAdoptActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private PublishAdoptActivity target;

  public PublishAdoptActivity_ViewBinding(PublishAdoptActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishAdoptActivity_ViewBinding(PublishAdoptActivity target, View source) {
    // The base binding is given only the context, ahead of this class's own lookups.
    super(target, source.getContext());

    this.target = target;

    // back and tvNext are looked up as plain View, so no type check is made for them.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvNext = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rvLabel, "field 'rvLabel'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tvInputNumber, "field 'tvInputNumber'", TextView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.etPetName, "field 'etPetName'", EditText.class);
    target.etVarieties = Utils.findRequiredViewAsType(source, R.id.etVarieties, "field 'etVarieties'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.imag_fengmiantu = Utils.findRequiredViewAsType(source, R.id.imag_fengmiantu, "field 'imag_fengmiantu'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishAdoptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSex = null;
    target.tvSource = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.tvLabel = null;
    target.tvNext = null;
    target.rvImgs = null;
    target.rvLabel = null;
    target.etTitle = null;
    target.tvInputNumber = null;
    target.etPetName = null;
    target.etVarieties = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.imag_fengmiantu = null;

    // The base bindings are released after this class's own fields, the reverse of the
    // construction order.
    super.unbind();
  }
}
