/*
 * Connects RichTextActivity's view fields and back-icon click to the inflated views, and undoes
 * that on unbind. The constructor looks up ll, tvTitle and ivLeft under the source view, failing
 * if any is missing or has another type. It sends ivLeft clicks through a debouncing listener into
 * the activity's onClick. unbind clears those fields and the listener and may run only once.
 */
package com.ixsazo.petlove.my.turntable.RichText;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class RichTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RichTextActivity target;

  private View ivLeftView;

  public RichTextActivity_ViewBinding(RichTextActivity target) {
    // Uses the activity window's decor view as the root that all lookups search under.
    this(target, target.getWindow().getDecorView());
  }

  public RichTextActivity_ViewBinding(final RichTextActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.llout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RichTextActivity target = this.target;
    // target is set to null before cleanup, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llout = null;
    target.tvTitle = null;
    target.ivLeft = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    // The parent's cleanup runs only after this class has cleared its own fields.
    super.unbind();
  }
}
