/*
 * Shows one tab of a shop's goods as a list, using the type and shop id passed through
 * newInstance. initViews reads those arguments and sets up the adapter over a list the fragment
 * keeps. Every onResume asks the presenter to reload, and handleListSuccess refills that same
 * list. Tapping a row opens goods details or pet sale details, depending on the row's style.
 */
package com.ixsazo.petlove.shop.goods.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;
import com.ixsazo.petlove.shop.goods.home.presenter.ShopGoodsPresenter;
import com.ixsazo.petlove.shop.goods.home.ui.IShopGoodsView;
import com.ixsazo.petlove.shop.goods.home.ui.adapter.ShopGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsFragment extends BaseFragment<IShopGoodsView, ShopGoodsPresenter> implements IShopGoodsView {

    @BindView(R.id.rvShopGoods)
    RecyclerView rvShopGoods;
    private List<ShopGoodsBean> list;
    private ShopGoodsAdapter adapter;
    private String type;
    private String id;


    /**
     * Arguments go in a Bundle so they survive fragment recreation. initViews reads them back
     * under the same "type" and "id" keys.
     */
    public static ShopGoodsFragment newInstance(String type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShopGoodsPresenter createPresenter() {
        return new ShopGoodsPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a details screen refreshes the list.
        presenter.getList(type, id);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Without arguments, type and id stay null and are passed to the presenter as they are.
        if (arguments != null) {
            type = arguments.getString("type");
            id = arguments.getString("id");
        }

        initAdapter();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new ShopGoodsAdapter(R.layout.item_shop_goods, list);
        rvShopGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the fragment's own list, which is the list the adapter was built on, so
                // positions match.
                ShopGoodsBean bean = list.get(position);

                String style = bean.getStyle();
                //1 商品   2宠物
                if ("1".equals(style)) {
                    startActivity(new Intent(APP, GoodsDetailsActivity.class)
                            .putExtra("id", bean.getGoodsVO().getCommodityId()));
                }

                if ("2".equals(style)) {
                    startActivity(new Intent(APP, PetSellDetailsActivity.class)
                            .putExtra("id", bean.getPetsaleVO().getPetSaleId()));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_goods;
    }


    @Override
    public void handleListSuccess(List<ShopGoodsBean> list) {
        // Clears and refills rather than reassigning, because the adapter holds this exact list
        // instance. The parameter shadows the field, hence this.list.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
