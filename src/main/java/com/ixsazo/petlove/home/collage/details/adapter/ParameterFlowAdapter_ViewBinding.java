/*
 * Fills ParameterFlowAdapter's font_red field from its color resource using a Context.
 * ParameterFlowAdapter.getView reaches this class through ButterKnife.bind for each inflated chip,
 * and the deprecated View constructor simply passes the view's context on. Only a color is stored,
 * so unbind has nothing to release.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.ixsazo.petlove.R;

public class ParameterFlowAdapter_ViewBinding implements Unbinder {


    @Deprecated
    public ParameterFlowAdapter_ViewBinding(ParameterFlowAdapter target, View source) {
        this(target, source.getContext());
    }

    public ParameterFlowAdapter_ViewBinding(ParameterFlowAdapter target, Context context) {
        target.font_red = ContextCompat.getColor(context, R.color.font_red);
    }

    @Override
    public void unbind() {
    }
}
