/*
 * Shows the adoptable pets of one pet category as a one-column list, using the adoption pet
 * presenter and view contract. initViews builds the adapter over the list, each resume asks the
 * presenter for the pets of the category id from the arguments, and handleAdoptListSuccess refills
 * the list in place. Tapping a row opens adoption details for that pet.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.adopt.main.presenter.AdoptPetPresenter;
import com.ixsazo.petlove.adopt.main.ui.IAdoptPetView;
import com.ixsazo.petlove.adopt.main.ui.adapter.AdoptAdapter;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.shop.goods.category.ui.adapter.ShopCategoryGoodsAdapter;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodspetFragment extends BaseFragment<IAdoptPetView, AdoptPetPresenter> implements IAdoptPetView {

    /**
     * Stores shopId and id under the keys initViews reads; only id is later sent to the presenter.
     */
    public static CategoryGoodspetFragment newInstance(String shopId, String id) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putString("id", id);
        CategoryGoodspetFragment fragment = new CategoryGoodspetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Backing list shared with adoptAdapter; it is refilled in place because the adapter holds
     * this exact instance.
     */
    private List<AdoptPetBean> list;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    private ShopCategoryGoodsAdapter adapter;

    private String shopId,id;
    private List<PetCategoryBean> tabList;
    private AdoptAdapter adoptAdapter;

    @Override
    protected AdoptPetPresenter createPresenter() {
        return new AdoptPetPresenter();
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
        }
        list = new ArrayList<>();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(manager);
        adoptAdapter = new AdoptAdapter(R.layout.item_adopt,list);
        rvGoods.setAdapter(adoptAdapter);

        CustomDecoration itemDecoration = new CustomDecoration(APP, 1, R.drawable.shape_ll_divider_gray_10dp);
        rvGoods.addItemDecoration(itemDecoration);

        // The position indexes list directly, since it is the adapter's data; the details screen
        // gets isDetails set to true and the pet's adoption id.
        adoptAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(APP, PetAdoptDetailsActivity.class)
                    .putExtra("isDetails", true)
                    .putExtra("id",list.get(position).getAdoptId()));
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
            // Runs on each resume and requests the pets for the category id from the arguments.
            presenter.getList(id);
    }


    /**
     * Category results are ignored here; this screen shows only the adoption pet list.
     */
    @Override
    public void handleListSuccess(List<PetCategoryBean> list) {

    }

    @Override
    public void handleAdoptListSuccess(List<AdoptPetBean> list) {
        // The parameter shadows the field, so this.list is the adapter's list; clearing first
        // means an empty result empties the screen.
        this.list.clear();
        this.list.addAll(list);
        adoptAdapter.notifyDataSetChanged();
    }


}
