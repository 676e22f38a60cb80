/*
 * Binds SeckillActivity's four @BindView fields to views found by id under a root view, and clears
 * them on unbind. Construction looks up every view at once, and unbind may run only once per
 * instance.
 */
package com.ixsazo.petlove.home.seckill.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SeckillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SeckillActivity target;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent, and the
    // AsType variants also cast to the given class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.llCountDown = Utils.findRequiredView(source, R.id.llCountDown, "field 'llCountDown'");
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rvSeckill, "field 'rvSeckill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeckillActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.back = null;
    target.title = null;
    target.llCountDown = null;
    target.rvSeckill = null;

    super.unbind();
  }
}
