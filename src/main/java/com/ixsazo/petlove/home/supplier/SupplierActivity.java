/*
 * Lists goods under the title 供货区, and tapping one opens GoodsDetailsActivity with that item's
 * commodity id. On every resume it asks the presenter for goods with the argument "1". Results
 * arrive through handleGoodsData, which refills goodsList and refreshes the adapter.
 */
package com.ixsazo.petlove.home.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.main.ui.adapter.HomeGoodsAdapter;
import com.ixsazo.petlove.home.supplier.preser.SupplierPreser;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货区
 */
public class SupplierActivity extends BaseActivity<SupplierView, SupplierPreser> implements SupplierView {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recc_viewlist)
    RecyclerView recc_viewlist;

    /**
     * goodsAdapter is built on this same list object, so it must be changed in place, never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<HomeGoodsBean> goodsList=new ArrayList<>();
    HomeGoodsAdapter goodsAdapter;

    @Override
    protected SupplierPreser createPresenter() {
        return new SupplierPreser();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("供货区");
        goodsAdapter=new HomeGoodsAdapter(R.layout.item_home_goods,goodsList);
        recc_viewlist.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes goodsList directly because the adapter's items are this list.
                startActivity(new Intent(APP, GoodsDetailsActivity.class).putExtra("id",goodsList.get(position).getCommodityId()));
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_supplier;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews refetches the list each time the screen comes back
        // to the front, e.g. after returning from the details screen.
        presenter.getGoodsData("1");
    }

    @OnClick({R.id.ivLeft})
    public void onClick(View view) {
        if(view.getId()==R.id.ivLeft){
            finish();
        }
    }

    @Override
    public void handleGoodsData(List<HomeGoodsBean> list) {
        // clear plus addAll keeps the list object the adapter holds. An empty result empties the
        // screen.
        goodsList.clear();
        goodsList.addAll(list);
        goodsAdapter.notifyDataSetChanged();
    }
}
