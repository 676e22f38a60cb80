/*
 * Connects GetthePrizeActivity's fields to views in its layout and sends clicks on the two address
 * rows and the submit button to the activity's onClick. Each required lookup fails if the id is
 * missing or the view has the wrong type, and the quoted description goes into the error message.
 * unbind undoes all of this by nulling the fields and removing the listeners; it can run only
 * once.
 */
package com.ixsazo.petlove.my.turntable.gettheprize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class GetthePrizeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; null means the binding has already been released.
     */
    private GetthePrizeActivity target;
    /**
     * The clickable views are kept so unbind can remove the listeners set on them.
     */
    private View llAddressClick;
    private View llNoAddressClick;
    private View tvSubmitClick;

    public GetthePrizeActivity_ViewBinding(GetthePrizeActivity activity) {
        // Searches from the window's decor view as the root.
        this(activity, activity.getWindow().getDecorView());
    }

    public GetthePrizeActivity_ViewBinding(final GetthePrizeActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
        target.llAddress = view;
        llAddressClick = view;
        // DebouncingOnClickListener drops rapid repeated taps before passing the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress' and method 'onClick'");
        target.llNoAddress = view;
        llNoAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The ids cross over: R.id.tvNamea fills tvName (the receiver), while R.id.tvName fills
        // tvtitle (the prize name).
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNamea, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvtitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);

        // tvSubmit has no field in the activity, so only the view is kept here, for removing its
        // listener.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetthePrizeActivity target = this.target;
        // A second call throws instead of acting on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llAddress = null;
        target.llNoAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ivGoods = null;
        target.tvtitle = null;
        target.tvPrice = null;
        target.tvParameter = null;

        // Removing the listeners stops the views from referring to the activity through the click
        // callbacks.
        llAddressClick.setOnClickListener(null);
        llAddressClick = null;
        llNoAddressClick.setOnClickListener(null);
        llNoAddressClick = null;
        tvSubmitClick.setOnClickListener(null);
        tvSubmitClick = null;

        // The base class releases its own bindings after this class's are cleared.
        super.unbind();
    }
}
