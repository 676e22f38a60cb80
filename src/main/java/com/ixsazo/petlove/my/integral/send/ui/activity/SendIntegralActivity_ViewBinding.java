/*
 * Assigns the six view fields of SendIntegralActivity from views looked up by id under the root,
 * and sets them to null in unbind. With one argument, the window's decor view is the root.
 * findRequiredView only checks that the id exists, while the AsType variants also cast to TextView
 * or EditText. A layout id changed to another widget type therefore fails at bind time.
 */
package com.ixsazo.petlove.my.integral.send.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SendIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendIntegralActivity target;

  public SendIntegralActivity_ViewBinding(SendIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendIntegralActivity_ViewBinding(SendIntegralActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tvRemainNum, "field 'tvRemainNum'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
  }

  @Override
  public void unbind() {
    SendIntegralActivity target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSubmit = null;
    target.tvRemainNum = null;
    target.etPhone = null;
    target.etNum = null;

    super.unbind();
  }
}
