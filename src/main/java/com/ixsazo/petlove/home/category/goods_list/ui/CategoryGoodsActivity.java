/*
 * Screen that lists the goods of one category, named by the launching intent, in pages loaded
 * through CategoryGoodsPresenter. The field list is handed to the adapter once and never
 * reassigned; it is only cleared or appended, each time followed by notifyDataSetChanged. A pull
 * to refresh empties the list and asks for page 1, while a load-more asks for the current page.
 * handleListSuccess receives both kinds of result and advances the page counter.
 */
package com.ixsazo.petlove.home.category.goods_list.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.category.goods_list.presenter.CategoryGoodsPresenter;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.shop.goods.category.ui.adapter.CategoryGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsActivity extends BaseActivity<ICategoryGoodsView, CategoryGoodsPresenter> implements ICategoryGoodsView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivRight)
    ImageView right;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CategoryGoodsAdapter adapter;
    private List<HomeGoodsBean> list;
    /**
     * Number of the next page to load; it starts at 1 and only handleListSuccess changes it.
     */
    private int page = 1;
    private String id;

    @Override
    protected CategoryGoodsPresenter createPresenter() {
        return new CategoryGoodsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            title.setText(name);
        }

        back.setOnClickListener(this);
        right.setOnClickListener(this);

        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.mipmap.search_white);
        list = new ArrayList<>();
        adapter = new CategoryGoodsAdapter(R.layout.item_category_goods, list);
        rvGoods.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(layout -> {
            Log.i("page","=="+page);
            // Passes false so the reply is appended; the page asked for is whatever
            // handleListSuccess left, e.g. 2 after a first full refresh.
            presenter.getData(id,false,page);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            refresh();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the field list, which holds the items the adapter shows; the
                // commodity id is sent as a string extra.
                startActivity(new Intent(APP, GoodsDetailsActivity.class).putExtra("id", String.valueOf(list.get(position).getCommodityId())));
            }
        });
        refresh();
    }

    private void refresh() {
        // The list is emptied and the adapter notified before page 1 is requested.
        list.clear();
        adapter.notifyDataSetChanged();
        presenter.getData(id, true, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_category_goods;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                startActivity(new Intent(APP, SearchActivity.class));
                break;
        }
    }

    @Override
    public void handleListSuccess(List<HomeGoodsBean> list,boolean isRefresh) {
        // Both indicators are stopped because this one callback serves both refresh and load-more
        // replies.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A refresh always resets the page counter. An empty or null page changes nothing else.
        if (isRefresh) {
            page = 1;
        }
        // Trace: a refresh returning 10 items clears the list, sets page to 1 and then to 2, so
        // load-more asks for page 2. A load-more returning an empty page leaves page unchanged, so
        // the next load-more asks for the same page again.
        if (list != null && !list.isEmpty()) {
            if(isRefresh){
                this.list.clear();
                page=1;
            }
            page++;
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
