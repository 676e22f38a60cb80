/*
 * Binds the release screen's four views to the activity's fields and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view.
 */
package com.ixsazo.petlove.buy_or_sell.my_publishing;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class PersonalBabyReleaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalBabyReleaseActivity target;

  public PersonalBabyReleaseActivity_ViewBinding(PersonalBabyReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalBabyReleaseActivity_ViewBinding(PersonalBabyReleaseActivity target, View source) {
    // The base binding receives the root view's context.
    super(target, source.getContext());

    this.target = target;

    // Butter Knife's required lookups throw, naming the field, if the id is not found under the
    // source view.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvRelease = Utils.findRequiredViewAsType(source, R.id.rvRelease, "field 'rvRelease'", EmptyRecyclerView.class);
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
  }

  @Override
  public void unbind() {
    PersonalBabyReleaseActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvRelease = null;
    target.llNoData = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
