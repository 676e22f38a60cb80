/*
 * Wires each view field of CompleteInformation to its layout view, and routes clicks on five of
 * those views to the activity's onClick. It keeps those five views so that unbind can remove their
 * listeners. unbind also nulls every field it set, so the binding can only be cleared once.
 */
package com.ixsazo.petlove.my.settle.complete;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CompleteInformation_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private CompleteInformation target;

  /**
   * Kept only so unbind can clear their click listeners.
   */
  private View ivLeftView;
  private View tvAddressView;
  private View ivShopPhoneView;
  private View ivShopGroundView;
  private View tvSubmitView;

  public CompleteInformation_ViewBinding(CompleteInformation target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInformation_ViewBinding(final CompleteInformation target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // Same forwarding for the address view; onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.tvshanghuPhone = Utils.findRequiredViewAsType(source, R.id.tvshanghuPhone, "field 'tvshanghuPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivshopphone, "field 'ivshopphone' and method 'onClick'");
    target.ivshopphone = Utils.castView(view, R.id.ivshopphone, "field 'ivshopphone'", ImageView.class);
    ivShopPhoneView = view;
    // The image views share onClick, which sets flag from the id before asking for permission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivshopground, "field 'ivshopground' and method 'onClick'");
    target.ivshopground = Utils.castView(view, R.id.ivshopground, "field 'ivshopground'", ImageView.class);
    ivShopGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Submit taps also go through the debounce before validation runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etjianjie = Utils.findRequiredViewAsType(source, R.id.etjianjie, "field 'etjianjie'", EditText.class);
  }

  /**
   * Throws if called twice. It clears the activity's fields first, then the listeners on the
   * stored views, then the base binding.
   */
  @Override
  public void unbind() {
    CompleteInformation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.etShopName = null;
    target.etUserName = null;
    target.tvAddress = null;
    target.etIdCard = null;
    target.tvshanghuPhone = null;
    target.etPhone = null;
    target.etContent = null;
    target.ivshopphone = null;
    target.ivshopground = null;
    target.tvSubmit = null;
    target.etjianjie = null;

    // Removing the listeners drops their references to the target activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivShopPhoneView.setOnClickListener(null);
    ivShopPhoneView = null;
    ivShopGroundView.setOnClickListener(null);
    ivShopGroundView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Lets the base binding clear its own state last.
    super.unbind();
  }
}
