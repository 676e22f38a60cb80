/*
 * Shows a string list in a popup attached to an anchor view and reports which row the user tapped.
 * The constructor stores the list, and onCreate gives it to an InvestmentAdapter in the popup's
 * RecyclerView using the item_select_pet row layout. A row tap dismisses the popup and then passes
 * the row position to the listener set through setListener.
 */
package com.ixsazo.petlove.my.settle.person.ui.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.settle.person.ui.adapter.InvestmentAdapter;

import java.util.List;

public class InvestmentPopup extends AttachPopupView {
    private OnSelectListener listener;
    private List<String> list;

    public InvestmentPopup(@NonNull Context context, List<String> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvInvestment = findViewById(R.id.rvInvestment);


        InvestmentAdapter adapter = new InvestmentAdapter(R.layout.item_select_pet, list);
        rvInvestment.setAdapter(adapter);


        // With no listener set, a tap does nothing and the popup stays open, so the listener has
        // to be set before the user taps.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                dismiss();
                listener.onClick(position);
            }
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_investment;
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.mipmap.select_pet_bac1);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onClick(int position);
    }
}
