/*
 * Binds each category bean to a row that shows its name and a checked or unchecked icon, chosen
 * from isCheck. A tap on the row's ll container reports the row's position to the listener. The
 * adapter never changes check state itself; the listener has to update the beans and refresh.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales.model;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public class PersonalSalesReleasePopupAdapter extends BaseQuickAdapter<PetCategoryBean, BaseViewHolder> {
    private OnSelectListener listener;

    public PersonalSalesReleasePopupAdapter(int layoutResId, List<PetCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetCategoryBean item) {
        helper.setText(R.id.tvName, item.getCategoryName());
        View ll = helper.getView(R.id.ll);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.isCheck()) {
            ivCheck.setImageResource(R.mipmap.adopt_checked);
        } else {
            ivCheck.setImageResource(R.mipmap.adopt_no_check);
        }
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after the list changes. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        ll.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(helper.getAdapterPosition());
        });
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onClick(int position);
    }
}
