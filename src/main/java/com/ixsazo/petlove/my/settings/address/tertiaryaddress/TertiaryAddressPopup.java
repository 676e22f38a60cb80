/*
 * Shows a bottom sheet that lists the given address entries and reports which one the user picks.
 * On creation it fills the RecyclerView through TertiaryAddressAdapter, using the list passed to
 * the constructor. Tapping a row writes that row's name into tv_addresstare and passes its id to
 * the listener registered with setListener. tv_dismis closes the sheet. The adapter and the click
 * handler read the same list object, so an adapter position indexes straight into listbean.
 */
package com.ixsazo.petlove.my.settings.address.tertiaryaddress;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;

import java.util.ArrayList;
import java.util.List;

public class TertiaryAddressPopup extends BottomPopupView implements View.OnClickListener {
    private RecyclerView recyc_view;
    private TextView tv_addresstare,tv_queding,tv_dismis;
    /**
     * The constructor overwrites this empty list with the caller's list.
     */
    private  List<TertiaryAddressBean> listbean=new ArrayList<>();
private Context context;
    public TertiaryAddressPopup(Context context,List<TertiaryAddressBean> listbean) {
        super(context);
        this.context = context;
        this.listbean = listbean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyc_view = findViewById(R.id.recyc_view);

        //设置adapter
        TertiaryAddressAdapter userAdapter = new TertiaryAddressAdapter(R.layout.item_adopt_flow, listbean);
        recyc_view.setAdapter(userAdapter);
        tv_addresstare =  findViewById(R.id.tv_addresstare);
        tv_queding =  findViewById(R.id.tv_queding);
        tv_dismis =  findViewById(R.id.tv_dismis);
    tv_dismis.setOnClickListener(this);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
// A leading space is added before the name shown in tv_addresstare.
tv_addresstare.setText(" "+listbean.get(position).getName());
// Only the entry's id goes to the listener. setListener must be called before any row can be
// tapped, because listener is read here without a check.
listener.onClicka(listbean.get(position).getId());
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismis:
               dismiss();
                break;

            default:
                break;
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClicka(String id);
    }


    @Override
    protected int getImplLayoutId() {
        // The popup inflates this layout before onCreate runs, and onCreate looks up recyc_view
        // and the text views in it.
        return R.layout.popup_tertiaryaddress;
    }
}
