/*
 * Binds each label string to the R.id.tv text view of a row whose layout the caller supplies. The
 * first five positions each get their own background drawable.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;

import java.util.List;

public class PetAdoptLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PetAdoptLabelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);

        // Positions 0 to 4 each pick a different shape. Position 5 and later match no case, so no
        // background is set for them here.
        switch (helper.getAdapterPosition()){
            case 0:
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_pet_details1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_pet_details2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_pet_details3);
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_pet_details4);
                break;
            case 4:
                helper.setBackgroundRes(R.id.tv, R.drawable.shape_pet_details5);
                break;
        }


    }

}
