/*
 * Centered popup listing pet categories as a single choice, with the check marks stored on the
 * beans of the passed-in list. Tapping a row moves the check, and Submit closes the popup and
 * reports the name and id of the selected entry. Because the check flags live on the shared beans,
 * the selection carries over to any later popup built from the same list.
 */
package com.ixsazo.petlove.love.publish.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.ui.adapter.PetCategoryAdapter;

import java.util.List;

public class SelectCategoryPopup extends CenterPopupView {
    /**
     * Starts at the row an earlier popup on the same list left checked, else 0, so submitting
     * without tapping a row returns that entry.
     */
    private int selectPosition;

    public SelectCategoryPopup(Context context, List<PetCategoryBean> list) {
        super(context);
        this.list = list;
    }

    /**
     * Not copied, so the setCheck calls below modify the caller's beans.
     */
    private List<PetCategoryBean> list;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        PetCategoryAdapter adapter = new PetCategoryAdapter(R.layout.item_pet_category, list);
        rvCategory.setAdapter(adapter);
        // If several beans are checked, the last one wins, since the loop keeps overwriting.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                selectPosition = i;
            }
        }

        Common.setClipViewCornerRadius(findViewById(R.id.ll), 20);

        View tvDismiss = findViewById(R.id.tvDismiss);
        View tvSubmit = findViewById(R.id.tvSubmit);

        tvDismiss.setOnClickListener(v -> {
            dismiss();
        });

        tvSubmit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(list.get(selectPosition).getCategoryName(), list.get(selectPosition).getCategoryId());
            }
        });

        adapter.setListener(new PetCategoryAdapter.OnSelectListener() {
            @Override
            public void onClick(int position) {
                selectPosition = position;
                // Clears every flag and sets only the tapped one, so at most one bean stays
                // checked; tapping row 2 of four leaves only index 2 true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                    if (position == i) {
                        list.get(position).setCheck(true);
                    }
                }
                // A full refresh redraws every row, since both the old and the new checked rows
                // changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onClick(String category, String categoryId);
    }
}
