/*
 * Category browser for one shop: a vertical tab strip drives a ViewPager in which each page shows
 * one category's content. initViews reads the shop id and identification and asks the presenter
 * for categories. The presenter answers through handleListSuccess, which builds one
 * CategoryGoodsFragment page per shop category, or through handleListSuccess1, which builds one
 * CategoryGoodspetFragment page per pet category. The search field opens the shop search screen
 * for the same id.
 */
package com.ixsazo.petlove.shop.goods.category.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.shop.goods.category.model.bean.ShopCategoryBean;
import com.ixsazo.petlove.shop.goods.category.presenter.ShopCategoryPresenter;
import com.ixsazo.petlove.shop.goods.category.ui.IShopCategoryView;
import com.ixsazo.petlove.shop.goods.category.ui.adapter.ClassfiyMenuTabAdapter;
import com.ixsazo.petlove.shop.search.ui.ShopSearchActivity;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopCategoryFragment extends BaseFragment<IShopCategoryView, ShopCategoryPresenter> implements IShopCategoryView, View.OnClickListener {

    /**
     * id is the shop id handed to every page and to search; identification is passed unchanged to
     * the goods pages to choose their mode.
     */
    public static ShopCategoryFragment newInstance(String id,String identification) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("identification", identification);
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    VerticalTabLayout tabLayout;

    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.background)
    int background;
    @BindView(R.id.tvInputSearch)
    View tvInputSearch;

    private String id,identification;
    private ClassfiyMenuTabAdapter classfiyMenuTabAdapter;

    @Override
    protected ShopCategoryPresenter createPresenter() {
        return new ShopCategoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_category;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            identification = bundle.getString("identification");
        }
        tvInputSearch.setOnClickListener(this);

        // Categories are requested once, when views are set up; onFragmentResume does not reload
        // them.
        presenter.getCategory(id);


    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

    }

    @Override
    public void handleListSuccess(List<ShopCategoryBean> list) {
        // A null or empty result leaves the pager and tabs as they were.
        if (list != null && !list.isEmpty()) {
            List<BaseFragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                // Each page gets the shop id and its category's classificationId. Titles and pages
                // are added in the same order, so tab i matches page i; for example, categories
                // [A, B] give tabs "A" and "B" over the pages for A's and B's ids.
                CategoryGoodsFragment categoryGoodsFragment = CategoryGoodsFragment.newInstance(identification,id, list.get(index).getClassificationId());
                titleList.add(list.get(index).getClassificationName());
                fragmentList.add(categoryGoodsFragment);
            }
            classfiyMenuTabAdapter = new ClassfiyMenuTabAdapter(activity, titleList);
            // The pages are nested in this fragment, so they are managed by its child fragment
            // manager.
            viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragmentList));
            // Links tab selection with page swipes; the tab adapter set next supplies the tab
            // titles from titleList.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabAdapter(classfiyMenuTabAdapter);

        }
    }

    @Override
    public void handleListSuccess1(List<PetCategoryBean> list) {
        // Same build as handleListSuccess, but for pet categories: each page lists adoptable pets
        // by categoryId, and identification is not passed on.
        if (list != null && !list.isEmpty()) {
            List<BaseFragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                CategoryGoodspetFragment categoryGoodsFragment = CategoryGoodspetFragment.newInstance(id, list.get(index).getCategoryId());
                titleList.add(list.get(index).getCategoryName());
                fragmentList.add(categoryGoodsFragment);
            }
            classfiyMenuTabAdapter = new ClassfiyMenuTabAdapter(activity, titleList);
            viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragmentList));
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabAdapter(classfiyMenuTabAdapter);

        }
    }

    @Override
    public void onClick(View view) {
        // Only tvInputSearch registers this listener, so this single case covers every click it
        // receives.
        switch (view.getId()) {
            case R.id.tvInputSearch:
                startActivity(new Intent(APP, ShopSearchActivity.class)
                        .putExtra("id", id));
                break;
        }
    }

}
