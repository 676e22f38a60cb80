/*
 * Shows the sale listings for one pet category in a RecyclerView. The category id travels in the
 * fragment arguments from newInstance to initViews. Each onFragmentResume asks the presenter for
 * that category's list, which comes back through handleListSuccess. Tapping a row opens the detail
 * screen with that listing's sale id.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;
import com.ixsazo.petlove.buy_or_sell.main.presenter.BuyOrSellPresenter;
import com.ixsazo.petlove.buy_or_sell.main.ui.IPetSellListView;
import com.ixsazo.petlove.buy_or_sell.main.ui.adapter.BuyOrsellAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuyOrSellFragment extends BaseFragment<IPetSellListView, BuyOrSellPresenter> implements IPetSellListView {
    @BindView(R.id.rvBuyOrSell)
    RecyclerView rvBuyOrSell;

    private BuyOrsellAdapter adapter;
    /**
     * The single list object handed to the adapter; handleListSuccess refills it in place and
     * never replaces it.
     */
    private List<PetSellListBean> list;

    private String id;


    /**
     * Storing the id in arguments, rather than in a field, lets it survive when Android recreates
     * the fragment.
     */
    public static BuyOrSellFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);

        BuyOrSellFragment fragment = new BuyOrSellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_or_sell;
    }

    @Override
    protected BuyOrSellPresenter createPresenter() {
        return new BuyOrSellPresenter();
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Without arguments, id stays null and is passed on as null to getList.
        if (null != arguments) {
            id = arguments.getString("id");
        }

        list = new ArrayList<>();

        adapter = new BuyOrsellAdapter(R.layout.item_pet_buy_or_sell,list);
        rvBuyOrSell.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Sends the tapped listing's sale id under the "id" extra, looked up by position in
            // list.
            startActivity(new Intent(APP, PetSellDetailsActivity.class).putExtra("id",list.get(position).getPetSaleId()));
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

        // Reloads the list each time the base class reports a resume.
        presenter.getList(id);
    }

    @Override
    public void handleListSuccess(List<PetSellListBean> list) {
        // Contents are replaced rather than appended, so a reload never duplicates rows.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
