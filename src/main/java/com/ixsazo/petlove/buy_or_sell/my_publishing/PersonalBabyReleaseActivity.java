/*
 * Shows the pet sale entries returned by the user pet-sale list endpoint in a two-column grid,
 * with a no-data view when the list is empty. The list field is the adapter's backing data. The
 * request callback replaces its contents and notifies the adapter, and item taps read the sale id
 * from the same list by position. The request runs on every resume, so coming back from the detail
 * screen reloads the data. No presenter is created, so the network call is made directly from the
 * activity.
 */
package com.ixsazo.petlove.buy_or_sell.my_publishing;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;
import com.ixsazo.petlove.buy_or_sell.main.ui.adapter.BuyOrsellAdapter;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalBabyReleaseActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvRelease)
    EmptyRecyclerView rvRelease;
    @BindView(R.id.llNoData)
    View llNoData;

    /**
     * Shared with the adapter by reference, so it must be changed in place (clear and addAll)
     * rather than reassigned, or the grid would keep showing the old list.
     */
    private List<PetSellListBean> list = new ArrayList<>();
    private BuyOrsellAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_love_publish;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("我的宝宝发布");
        back.setOnClickListener(v -> finish());
        
        // Two columns per row.
        rvRelease.setLayoutManager(new GridLayoutManager(APP, 2));
        adapter = new BuyOrsellAdapter(R.layout.item_pet_buy_or_sell, list);
        rvRelease.setAdapter(adapter);
        // The position indexes into the same list the adapter draws from, so the id matches the
        // tapped card.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(APP, PetSellDetailsActivity.class)
                    .putExtra("id", list.get(position).getPetSaleId()));
        });
        // EmptyRecyclerView swaps to llNoData when the adapter holds no items, for example before
        // the first response arrives.
        rvRelease.setEmptyView(llNoData);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first show and on every return to the screen.
        userPetsaleList();
    }

    /**
     * 我的宝宝发布 查询
     */
    public void userPetsaleList() {
        String url = C.BASE_URL + "/appPetsale/userPetsaleList";
        HashMap<String, String> map = new HashMap<>();

        HttpUtils.getInstance().doPostWithToken(url, map, this, new JsonCallBack1<BaseBean<List<PetSellListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetSellListBean>> bean) throws Exception {
                // Any code other than 200 leaves the current list and grid unchanged.
                if (bean.getCode() == 200) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
