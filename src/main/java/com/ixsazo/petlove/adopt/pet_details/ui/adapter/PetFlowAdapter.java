/*
 * Supplies the item views of a flow layout from a list of strings. getView inflates the
 * item_pet_flow layout for a position, passes it to bindDataToView with that position's string,
 * and returns it to the layout. The list given to the constructor is kept here and also handed to
 * the base class, so both read the same reference. The first five positions get their own
 * backgrounds.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.ixsazo.petlove.R;

import java.util.List;

public class PetFlowAdapter extends FlowLayoutAdapter<String> {

    private List<String> list;

    public PetFlowAdapter(List<String> dataSet) {
        super(dataSet);

        // Kept so getView can fetch the string for a position. It is the same reference the base
        // class received.
        this.list = dataSet;
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, list.get(position)), parent, false);
        ButterKnife.bind(this, layout);
        bindDataToView(new ViewHolder(layout), position, list.get(position));
        return layout;
    }

    @Override
    public int getItemLayoutID(int position, String data) {
        return R.layout.item_pet_flow;
    }

    @Override
    public void bindDataToView(ViewHolder holder, int position, String data) {
        holder.setText(R.id.tv, data);

        // Uses the same position-to-drawable mapping as the label list. Positions 0 to 4 each get
        // their own shape, and later positions get none set here.
        switch (position){
            case 0:
                holder.setBackgroundResource(R.id.tv, R.drawable.shape_pet_details1);
                break;
            case 1:
                holder.setBackgroundResource(R.id.tv, R.drawable.shape_pet_details2);
                break;
            case 2:
                holder.setBackgroundResource(R.id.tv, R.drawable.shape_pet_details3);
                break;
            case 3:
                holder.setBackgroundResource(R.id.tv, R.drawable.shape_pet_details4);
                break;
            case 4:
                holder.setBackgroundResource(R.id.tv, R.drawable.shape_pet_details5);
                break;
        }

    }

    /**
     * Taps on items are accepted and ignored.
     */
    @Override
    public void onItemClick(int position, String data) {

    }
}
