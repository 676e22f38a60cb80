/*
 * Binds the application form's nine views by id into the activity's fields and releases them on
 * unbind. Every lookup is required, so a missing id fails at construction. Typed lookups also
 * check that rgAge is the custom XRadioGroup and that the others match their declared classes. The
 * one-argument constructor searches the activity's decor view, and unbind may be called only once.
 */
package com.ixsazo.petlove.adopt.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ApplyAdoptActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyAdoptActivity target;

  public ApplyAdoptActivity_ViewBinding(ApplyAdoptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAdoptActivity_ViewBinding(ApplyAdoptActivity target, View source) {
    // The parent receives the context of the root view before any field is assigned.
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.rgAge = Utils.findRequiredViewAsType(source, R.id.rgAge, "field 'rgAge'", XRadioGroup.class);
    target.rgExprience = Utils.findRequiredViewAsType(source, R.id.rgExprience, "field 'rgExprience'", RadioGroup.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.etWork, "field 'etWork'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Bound as a plain View since it only serves as a click target.
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  @Override
  public void unbind() {
    ApplyAdoptActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rgSex = null;
    target.rgAge = null;
    target.rgExprience = null;
    target.etWork = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvSubmit = null;

    // The parent's bindings are released last.
    super.unbind();
  }
}
