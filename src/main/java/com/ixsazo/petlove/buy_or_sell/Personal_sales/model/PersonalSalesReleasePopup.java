/*
 * Shows the categories in a centered popup, using PersonalSalesReleasePopupAdapter inside a
 * RecyclerView. A tap on a row clears the check flag on every bean and sets it on the tapped one,
 * then redraws the list. These beans are the caller's own objects, so the choice is still there
 * the next time a popup opens on the same list. Submit closes the popup and reports the chosen
 * category's name and id to the listener.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales.model;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.common.Common;

import java.util.List;

/**
 * 宠物分类
 */
public class PersonalSalesReleasePopup extends CenterPopupView {
    /**
     * May be null, and then Submit only closes the popup.
     */
    private OnSelectListener listener;
    /**
     * Starts at the row an earlier popup on the same list left checked, else 0, so Submit
     * without a tap reports that category.
     */
    private int selectPosition;
private List<PetCategoryBean> list;

    /**
     * Keeps the caller's list itself, not a copy, so check flags set here change the caller's
     * beans.
     */
    public PersonalSalesReleasePopup(Context context, List<PetCategoryBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        PersonalSalesReleasePopupAdapter adapter = new PersonalSalesReleasePopupAdapter(R.layout.item_pet_category, list);
        rvCategory.setAdapter(adapter);
        // If several beans are checked, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                selectPosition = i;
            }
        }
        Common.setClipViewCornerRadius(findViewById(R.id.ll), 20);
        View dismiss = findViewById(R.id.tvDismiss);
        View submit = findViewById(R.id.tvSubmit);
        dismiss.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The id is turned into a string with String.valueOf. With an empty list, get(0)
                // throws here.
                listener.onClick(list.get(selectPosition).getCategoryName(),String.valueOf(list.get(selectPosition).getCategoryId()));
            }
        });
        adapter.setListener(new PersonalSalesReleasePopupAdapter.OnSelectListener() {
            @Override
            public void onClick(int position) {
                selectPosition = position;
                // Clearing every flag and then setting the tapped index leaves exactly one checked
                // row.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                    if (position == i) {
                        list.get(position).setCheck(true);
                    }
                }
                // A full refresh is needed because both the old row's icon and the new row's icon
                // change.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_category;
    }

    public interface OnSelectListener {
        void onClick(String petNames, String petIds);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
