/*
 * Binds the activity's view fields to views in its layout and clears them again. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one looks up each id and
 * fails, naming the field in the message, when a view is missing or has the wrong type. unbind
 * nulls every field the constructor set and can run only once, since a second call throws
 * IllegalStateException.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class PetAdoptDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can clear the fields; setting it to null marks the binding as used.
   */
  private PetAdoptDetailsActivity target;

  @UiThread
  public PetAdoptDetailsActivity_ViewBinding(PetAdoptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetAdoptDetailsActivity_ViewBinding(PetAdoptDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fields typed as plain View use findRequiredView without a type check; the rest use
    // findRequiredViewAsType with the expected class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tvSingle, "field 'tvSingle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tvVariety, "field 'tvVariety'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvReadingNumber = Utils.findRequiredViewAsType(source, R.id.tvReadingNumber, "field 'tvReadingNumber'", TextView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tvRequirement, "field 'tvRequirement'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rvLabel, "field 'rvLabel'", RecyclerView.class);
    target.llUser = Utils.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvCopyPhone = Utils.findRequiredView(source, R.id.tvCopyPhone, "field 'tvCopyPhone'");
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
    target.tvCopyWechat = Utils.findRequiredView(source, R.id.tvCopyWechat, "field 'tvCopyWechat'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PetAdoptDetailsActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null the fields of an activity that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.banner = null;
    target.right = null;
    target.tvSingle = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvBirthday = null;
    target.tvVariety = null;
    target.tvSource = null;
    target.tvDescribe = null;
    target.tvReadingNumber = null;
    target.tvRequirement = null;
    target.tvUpdateTime = null;
    target.rvLabel = null;
    target.llUser = null;
    target.tvOwnerName = null;
    target.tvPhone = null;
    target.tvCopyPhone = null;
    target.tvWechat = null;
    target.tvCopyWechat = null;
    target.tvAddress = null;

    // The base binding is cleared only after this class's own fields are nulled.
    super.unbind();
  }
}
