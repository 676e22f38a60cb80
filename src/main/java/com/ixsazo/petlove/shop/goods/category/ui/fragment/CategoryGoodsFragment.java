/*
 * Shows the content of one shop category, either as a two-column grid of goods and pets for sale
 * or as a one-column list of adoptable pets, depending on the identification argument. initViews
 * reads the arguments and builds only the adapter for the chosen mode. Each resume asks the
 * presenter for the matching list, and the presenter's callback refills that adapter's backing
 * list and refreshes it. Tapping a row opens the goods, pet-sale or adoption details screen for
 * that item.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.main.ui.adapter.AdoptAdapter;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.shop.goods.category.presenter.ShopCategoryGoodsPresenter;
import com.ixsazo.petlove.shop.goods.category.ui.IShopCategoryGoodsView;
import com.ixsazo.petlove.shop.goods.category.ui.adapter.ShopCategoryGoodsAdapter;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsFragment extends BaseFragment<IShopCategoryGoodsView, ShopCategoryGoodsPresenter> implements IShopCategoryGoodsView {

    /**
     * Stores the three values in the arguments bundle under the keys initViews reads back;
     * identification "2" selects adoption mode, and any other value selects goods mode.
     */
    public static CategoryGoodsFragment newInstance(String identification,String shopId, String id) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putString("id", id);
        args.putString("identification",identification);
        CategoryGoodsFragment fragment = new CategoryGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Backing list for the goods adapter, which is built on this same instance, so
     * handleListSuccess refills it in place instead of replacing it.
     */
    private List<ShopGoodsBean> list;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    private ShopCategoryGoodsAdapter adapter;

    private String shopId,id,identification;

    /**
     * Backing list for the adoption adapter, refilled in place by handleAdoptListSuccess for the
     * same reason.
     */
    private List<AdoptPetBean> lista = new ArrayList<>();
    private AdoptAdapter adoptAdapter;

    @Override
    protected ShopCategoryGoodsPresenter createPresenter() {
        return new ShopCategoryGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_goods;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getString("shopId");
            id = bundle.getString("id");
            identification = bundle.getString("identification");
        }
        list = new ArrayList<>();
        // The mode picked here must match the one in onFragmentResume, because each presenter
        // callback refreshes only the adapter created for its own mode.
        if(identification.equals("2")){
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            rvGoods.setLayoutManager(manager);
            adoptAdapter = new AdoptAdapter(R.layout.item_adopt,lista);
            rvGoods.setAdapter(adoptAdapter);

            CustomDecoration itemDecoration = new CustomDecoration(APP, 1, R.drawable.shape_ll_divider_gray_10dp);
            rvGoods.addItemDecoration(itemDecoration);

            // The position indexes lista directly, which matches the rows because the adapter
            // shares that list; the details screen gets isDetails set to true and the pet's
            // adoption id.
            adoptAdapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(new Intent(APP, PetAdoptDetailsActivity.class)
                        .putExtra("isDetails", true)
                        .putExtra("id",lista.get(position).getAdoptId()));
            });
        }else{
            // Goods mode lays items out in two staggered vertical columns.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvGoods.setLayoutManager(manager);
            adapter = new ShopCategoryGoodsAdapter(R.layout.item_shop_category_goods, list);
            rvGoods.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The style picks the target screen: "1" opens goods details with the
                    // commodity id, "2" opens pet-sale details with the sale id, and any other
                    // style opens nothing.
                    ShopGoodsBean shopGoodsBean = list.get(position);
                    String style = shopGoodsBean.getStyle();
                    if ("1".equals(style)) {

                        startActivity(new Intent(APP, GoodsDetailsActivity.class)
                                .putExtra("id", shopGoodsBean.getGoodsVO().getCommodityId()));

                    }
                    if ("2".equals(style)) {

                        startActivity(new Intent(APP, PetSellDetailsActivity.class)
                                .putExtra("id", shopGoodsBean.getPetsaleVO().getPetSaleId()));
                    }

                }
            });
        }

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume and passes the shopId and category id from newInstance; the mode
        // test repeats the one in initViews.
        if(identification.equals("2")){
            presenter.getListpet(shopId, id);
        }else{
            presenter.getList(shopId, id);
        }

    }

    @Override
    public void handleListSuccess(List<ShopGoodsBean> list) {
        // The parameter shadows the field, so this.list is the adapter's backing list; clearing it
        // first means an empty result shows an empty grid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void handleAdoptListSuccess(List<AdoptPetBean> list) {
        // Same in-place refill for adoption mode; only adoptAdapter is notified.
        this.lista.clear();
        this.lista.addAll(list);
        adoptAdapter.notifyDataSetChanged();
    }
}
