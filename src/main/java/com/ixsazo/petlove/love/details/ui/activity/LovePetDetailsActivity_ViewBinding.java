/*
 * Attaches each view field of the activity to its view in the layout and detaches them again. The
 * constructor looks up every id under the given root view, the window's decor view by default, and
 * throws if a view is missing or has the wrong type. unbind nulls each field, refuses a second
 * call, and then lets the base class clear its own bindings. Ids here must match the @BindView ids
 * on the activity.
 */
package com.ixsazo.petlove.love.details.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.CircleImageView;

public class LovePetDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private LovePetDetailsActivity target;

  public LovePetDetailsActivity_ViewBinding(LovePetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LovePetDetailsActivity_ViewBinding(LovePetDetailsActivity target, View source) {
    // The base class receives only the context and sets up the bindings it declares.
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws if the id is absent, and the message names the field that failed.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvPet = Utils.findRequiredViewAsType(source, R.id.rvPet, "field 'rvPet'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The field tvTitle is bound to R.id.tvPetTitle, while the field title takes R.id.tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvPetTitle, "field 'tvTitle'", TextView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tvPetName, "field 'tvPetName'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tvVariety, "field 'tvVariety'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tvHealth, "field 'tvHealth'", TextView.class);
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.ivBac, "field 'ivBac'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LovePetDetailsActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvPet = null;
    target.tvSubmit = null;
    target.view = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvTitle = null;
    target.tvPetName = null;
    target.tvVariety = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.tvHealth = null;
    target.ivBac = null;
    target.tvTime = null;

    // The base class is cleared only after this class's own fields are nulled.
    super.unbind();
  }
}
