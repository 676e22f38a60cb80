/*
 * Supplies chip views for a FlowLayout from a list of ParameterBean items. getView inflates the
 * chip, injects the red color through ButterKnife, and wires a click that forwards the chip's
 * position to OnItemCheckedListener. It then styles the chip if its item is checked. Selection
 * state lives in the beans: the adapter only reports clicks and reads isCheck.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.collage.details.bean.ParameterBean;

import java.util.List;

public class ParameterFlowAdapter extends FlowLayoutAdapter<ParameterBean> {


    private OnItemCheckedListener listener;
    /**
     * Injected by ParameterFlowAdapter_ViewBinding on each ButterKnife.bind call, and 0 until the
     * first getView.
     */
    @BindColor(R.color.font_red)
    int font_red;

    public ParameterFlowAdapter(List<ParameterBean> data) {
        super(data);
        // Kept here because getView reads items through this field.
        this.list = data;
    }

    private List<ParameterBean> list;

    @Override
    public View getView(FlowLayout parent, final int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, list.get(position)), parent, false);
        // Binding each view is what fills font_red; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        // The lambda captures the position that was passed to getView.
        view.setOnClickListener(v -> onItemClick(position, list.get(position)));
        // 绑定数据
        bindDataToView(new ViewHolder(view), position, list.get(position));
        return view;
    }


    @Override
    public int getItemLayoutID(int position, ParameterBean parameterBean) {
        return R.layout.item_flowlayout;
    }


    @Override
    public void bindDataToView(ViewHolder holder, int position, ParameterBean data) {
        // Only checked items get styled, so unchecked chips keep the layout's defaults.
        if (data.isCheck()) {
            holder.setBackgroundResource(R.id.tv, R.drawable.shape_parameter_selector);
            holder.setTextColor(R.id.tv, font_red);
        }
    }


    @Override
    public void onItemClick(int position, ParameterBean data) {
        // Only the position is forwarded, and the adapter changes no bean itself; without a
        // listener, the click is dropped.
        if (listener != null) {
            listener.setCheck(position);
        }

    }


    public interface OnItemCheckedListener {
        void setCheck(int position);
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }
}
