/*
 * Shows the result list for a search term. initViews reads the term from the "content" extra, sets
 * it as the title and wires the adapter to a shared list, and onResume asks the presenter to
 * search. handleListSuccess refills that same list, and tapping a row opens GoodsDetailsActivity
 * with the product id.
 */
package com.ixsazo.petlove.home.search.list.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.search.list.adapter.SearchListAdapter;
import com.ixsazo.petlove.home.search.list.model.bean.SearchListBean;
import com.ixsazo.petlove.home.search.list.presenter.SearchListPresenter;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:搜索列表
 */
public class SearchListActivity extends BaseActivity<ISearchListView, SearchListPresenter> implements ISearchListView, View.OnClickListener {

    // 返回
    @BindView(R.id.ivLeft)
    View back;
    // 标题
    @BindView(R.id.tvTitle)
    TextView title;
    // 商品列表
    @BindView(R.id.rvGoods)
    EmptyRecyclerView rvGoods;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    // 数据列表
    private List<SearchListBean.CommodityVOBean> list;
    // 适配器
    private SearchListAdapter adapter;
    // 搜索内容
    private String content;

    @Override
    public int getLayoutRes() {
        // 设置getLayoutRes
        return R.layout.activity_search_list;
    }

    @Override
    protected SearchListPresenter createPresenter() {
        // 设置presenter
        return new SearchListPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Without an intent, content stays null, and null is then used both as the title and as
        // the search term.
        if (intent != null) {
            // 搜索内容
            content = intent.getStringExtra("content");
        }

        title.setText(content);

        // 返回键点击事件
        back.setOnClickListener(this);

        // 数据列表
        list = new ArrayList<>();
        // 适配器
        adapter = new SearchListAdapter(R.layout.item_category_goods, list);
        rvGoods.setAdapter(adapter);
        // 设置空view
        rvGoods.setEmptyView(tvNoData);

        // Positions come from the same list object the adapter holds, so list.get(position)
        // matches the tapped row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(APP, GoodsDetailsActivity.class);
                intent1.putExtra("id",String.valueOf(list.get(position).getCommodityId()));
                startActivity(intent1);
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, so coming back from the details screen reloads
        // the results.
        super.onResume();
        // 加载数据
        presenter.doSearch(content);
    }

    @Override
    public void onClick(View v) {
        // Only ivLeft is handled; a click from any other view falls through with no effect.
        switch (v.getId()) {
            case R.id.ivLeft:
                // 返回键
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<SearchListBean.CommodityVOBean> data) {
        // The list is cleared and refilled in place rather than replaced, because the adapter and
        // the click handler both keep a reference to this one list.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
