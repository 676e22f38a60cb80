/*
 * Binds the logistics form's views into InputLogisticsActivity's fields by id when constructed,
 * and nulls them again on unbind. Each id must exist in the searched layout or construction
 * throws. A second unbind throws because the stored target is cleared first.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class InputLogisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InputLogisticsActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public InputLogisticsActivity_ViewBinding(InputLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputLogisticsActivity_ViewBinding(InputLogisticsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    // Typed lookups fail at once if, for example, etNumber is not an EditText in the layout.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.etExplain, "field 'etExplain'", EditText.class);
    // Must be a RecyclerView, because the activity sets its adapter.
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.ivScan = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan'");
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    InputLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the null check.
    this.target = null;

    target.back = null;
    target.title = null;
    target.etNumber = null;
    target.etPhone = null;
    target.etExplain = null;
    target.rvImgs = null;
    target.tvSubmit = null;
    target.ivScan = null;
    target.tvCompany = null;

    // Base fields are released after this screen's own fields.
    super.unbind();
  }
}
