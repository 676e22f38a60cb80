/*
 * Category picker attached to an anchor view. onCreate builds its rows from the category list
 * passed in. A row tap closes the popup and reports the row index to the listener.
 */
package com.ixsazo.petlove.adopt.main.ui.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.adopt.main.ui.adapter.SelectPetAdapter;

import java.util.List;

public class SelectPetPopup extends AttachPopupView {

    private OnSelectListener listener;

    /**
     * Kept by reference, not copied, so the indexes sent to the listener match the caller's list.
     */
    private List<PetCategoryBean> list;
    public SelectPetPopup(Context context , List<PetCategoryBean> list) {
        super(context);
        this.list = list;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_pet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rvPet = findViewById(R.id.rvPet);

        SelectPetAdapter selectPetAdapter = new SelectPetAdapter(R.layout.item_select_pet, list);
        rvPet.setAdapter(selectPetAdapter);

        // With no listener set, a tap does nothing, not even close the popup; with one, the popup
        // closes before the callback runs.
        selectPetAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (listener != null){
                dismiss();
                listener.onClick(i);
            }
        });

    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.mipmap.select_pet_backe);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tapped row.
     */
    public interface OnSelectListener{
        void  onClick(int position);
    }


}
