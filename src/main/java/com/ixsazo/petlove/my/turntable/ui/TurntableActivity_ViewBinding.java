/*
 * Connects TurntableActivity's bound view fields to their layout views. The constructor looks up
 * each id under the given root, which by default is the window's decor view, and casts it, failing
 * at once if a view is missing or has the wrong type. unbind nulls the same fields and the stored
 * target, so a second call throws IllegalStateException. The base binding is set up first and
 * released last.
 */
package com.ixsazo.petlove.my.turntable.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.my.text.utils.LuckPanLayout;
import com.ixsazo.petlove.my.text.utils.RotatePan;

public class TurntableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurntableActivity target;

  public TurntableActivity_ViewBinding(TurntableActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TurntableActivity_ViewBinding(TurntableActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mIvStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'mIvStart'", ImageView.class);
    target.luckpan_layout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckpan_layout'", LuckPanLayout.class);
    target.rotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'rotatePan'", RotatePan.class);
    target.tv_myprize = Utils.findRequiredViewAsType(source, R.id.tv_myprize, "field 'tv_myprize'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tv_Lotteryrules = Utils.findRequiredViewAsType(source, R.id.tv_Lotteryrules, "field 'tv_Lotteryrules'", TextView.class);
    target.cad_myprize = Utils.findRequiredViewAsType(source, R.id.cad_myprize, "field 'cad_myprize'", CardView.class);
  }

  @Override
  public void unbind() {
    TurntableActivity target = this.target;
    // target doubles as the bound flag and is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStart = null;
    target.luckpan_layout = null;
    target.rotatePan = null;
    target.tv_myprize = null;
    target.ivLeft = null;
    target.tv_Lotteryrules = null;
    target.cad_myprize = null;

    super.unbind();
  }
}
