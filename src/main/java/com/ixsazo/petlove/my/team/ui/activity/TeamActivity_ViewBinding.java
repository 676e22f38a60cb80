/*
 * Fills TeamActivity's annotated fields by finding each view by id under a root view, failing with
 * the field's name when a required view is absent. It also resolves the theme and grey colors from
 * resources. unbind nulls the view fields and may run only once per binding.
 */
package com.ixsazo.petlove.my.team.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class TeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamActivity target;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvDirectPush = Utils.findRequiredViewAsType(source, R.id.tvDirectPush, "field 'tvDirectPush'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tvPush, "field 'tvPush'", TextView.class);
    target.llPush = Utils.findRequiredView(source, R.id.llPush, "field 'llPush'");

    Context context = source.getContext();
    // Colors are looked up with the root view's context and stored as plain ints.
    target.theme = ContextCompat.getColor(context, R.color.theme);
    target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int color fields keep their values.
    target.back = null;
    target.title = null;
    target.rvTeam = null;
    target.tvAll = null;
    target.tvDirectPush = null;
    target.tvPush = null;
    target.llPush = null;

    super.unbind();
  }
}
