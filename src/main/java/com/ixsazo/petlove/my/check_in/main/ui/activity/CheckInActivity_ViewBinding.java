/*
 * Binds CheckInActivity's annotated fields: the constructor looks up each view by id under the
 * given root and loads the scale animation and the blue color from that root's context, and unbind
 * clears the view references. The single-argument constructor uses the window's decor view as the
 * root, so the layout must already be set for the required lookups to succeed. unbind may be
 * called once; a second call throws.
 */
package com.ixsazo.petlove.my.check_in.main.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CheckInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null after that marks the binding as cleared.
   */
  private CheckInActivity target;

  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws, naming the quoted field, if the id is absent from the layout, so a
    // renamed id fails at bind time rather than later on use.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.llCheckNotice = Utils.findRequiredView(source, R.id.llCheckNotice, "field 'llCheckNotice'");
    // The AsType variant also casts, and reports the field if the view found is not an ImageView.
    target.ivCheckSwitch = Utils.findRequiredViewAsType(source, R.id.ivCheckSwitch, "field 'ivCheckSwitch'", ImageView.class);
    target.ivCheckIn = Utils.findRequiredViewAsType(source, R.id.ivCheckIn, "field 'ivCheckIn'", ImageView.class);
    target.ivCheckInDetails = Utils.findRequiredView(source, R.id.ivCheckInDetails, "field 'ivCheckInDetails'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.ivDay1 = Utils.findRequiredViewAsType(source, R.id.ivDay1, "field 'ivDay1'", ImageView.class);
    target.ivDay2 = Utils.findRequiredViewAsType(source, R.id.ivDay2, "field 'ivDay2'", ImageView.class);
    target.ivDay3 = Utils.findRequiredViewAsType(source, R.id.ivDay3, "field 'ivDay3'", ImageView.class);
    target.ivDay4 = Utils.findRequiredViewAsType(source, R.id.ivDay4, "field 'ivDay4'", ImageView.class);
    target.ivDay5 = Utils.findRequiredViewAsType(source, R.id.ivDay5, "field 'ivDay5'", ImageView.class);
    target.ivDay6 = Utils.findRequiredViewAsType(source, R.id.ivDay6, "field 'ivDay6'", ImageView.class);
    target.ivDay7 = Utils.findRequiredViewAsType(source, R.id.ivDay7, "field 'ivDay7'", ImageView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tvDay6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tvDay7, "field 'tvDay7'", TextView.class);

    Context context = source.getContext();
    // Loaded once per binding for the @BindAnim field; the activity reuses this same Animation
    // object on every tap.
    target.anim_scale = AnimationUtils.loadAnimation(context, R.anim.anim_scale);

    // ContextCompat resolves the color resource to an int for the @BindColor field.
    target.font_blue = ContextCompat.getColor(context, R.color.check_in_blue);
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    // Stops a second unbind, which would otherwise act on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; anim_scale and font_blue stay set.
    target.back = null;
    target.llCheckNotice = null;
    target.ivCheckSwitch = null;
    target.ivCheckIn = null;
    target.ivCheckInDetails = null;
    target.tvDay = null;
    target.tvIntegral = null;
    target.ivDay1 = null;
    target.ivDay2 = null;
    target.ivDay3 = null;
    target.ivDay4 = null;
    target.ivDay5 = null;
    target.ivDay6 = null;
    target.ivDay7 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;

    // The base class unbinds after this class's own fields are cleared.
    super.unbind();
  }
}
