/*
 * Binds OrderDetailsActivity's annotated view fields to views found by id under a source view, and
 * releases them on unbind. The one-argument constructor uses the window's decor view as the
 * source. The lookup fails if any required view is missing, and ivLeft gets a debouncing click
 * listener that calls the activity's onClick. unbind nulls every field, removes that listener and
 * then runs the base unbind. A second unbind throws.
 */
package com.ixsazo.petlove.home.GrabbingOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's ivLeft field is
   * cleared.
   */
  private View ivLeftView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.main_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.main_smartrefreshlayout, "field 'main_smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyc_viewlist = Utils.findRequiredViewAsType(source, R.id.recyc_viewlist, "field 'recyc_viewlist'", RecyclerView.class);
    // ivLeft needs both a field and a click handler, so it is found once as a plain View and then
    // cast. That View is also stored in ivLeftView.
    View view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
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
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.view1 = null;
    target.card_view = null;
    target.tv_time = null;
    target.main_smartrefreshlayout = null;
    target.recyc_viewlist = null;
    target.ivLeft = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    super.unbind();
  }
}
