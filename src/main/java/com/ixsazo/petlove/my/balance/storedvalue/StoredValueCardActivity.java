/*
 * Shows the stored value card balance and a paged list of its records, with pull to refresh and
 * load more. initViews asks for the balance and then, through initAdapter, loads page 1. Later
 * pages are requested with the page counter. Each list response comes back to
 * userSvcRecordingListSuess, empty and failed ones included, and that call stops the indicators.
 * The record list is shared with the adapter and changed in place.
 */
package com.ixsazo.petlove.my.balance.storedvalue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.utils.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoredValueCardActivity extends BaseActivity<StoredValueCardView,
        StoredValueCardPersenter> implements StoredValueCardView{
    
    
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvBalanceDetails)
    RecyclerView rvBalanceDetails;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    
    
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    
    private StoredValueCardAdapter adapter;
    /**
     * Next page to request on load more. A refresh resets it to 1 and a non-empty reply then moves
     * it on, so after the first page it is 2.
     */
    private int page = 1; //分页
    
    private DecimalFormat format = new DecimalFormat("0.00");
    
    
    
    
    
    
    private List<StoredValueCardListBean> list = new ArrayList<>();
    
    
    @Override
    protected StoredValueCardPersenter createPresenter() {
        return new StoredValueCardPersenter();
    }
    
    @Override
    protected void initViews() {
        title.setText("储值卡");
        back.setOnClickListener(v -> finish());
        presenter.postuserStoredCard();
        initAdapter();
    }
    
    private void initAdapter() {
        adapter = new StoredValueCardAdapter(R.layout.item_balance_details, list);
        rvBalanceDetails.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = new CustomDecoration(this,
                1, R.drawable.shape_ll_divider_gray);
        rvBalanceDetails.addItemDecoration(itemDecoration);
        //加载更多
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout-> {
            Log.i("page","=="+page);
            // Requests the page counter, not a fixed number. The counter only advances when a page
            // comes back with records.
            presenter.postuserSvcRecordingList(false,page);
        });
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout-> {
            refresh();
        });
        refresh();
        
    }
    
    private void refresh() {
        // Rows are cleared before the request is sent, so the list stays empty if the reply is
        // empty or fails.
        list.clear();
        adapter.notifyDataSetChanged();
        presenter.postuserSvcRecordingList(true,1);
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.act_storedvaluecard;
    }
    
    
    @Override
    public void StoredValueCardSuess(StoredValueCardBean data) {
        //余额
        tvBalance.setText(format.format(data.getBalance()));
    }
    
    @Override
    public void userSvcRecordingListSuess(List<StoredValueCardListBean> data, boolean isRefresh) {
        // Both are finished on every response, whichever of them started it. A failed request
        // comes here with null data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null || data.isEmpty()) {
            return;
        }
        if (isRefresh) {
            list.clear();
            page = 1;
        }
        // Worked order: a refresh reply sets page to 1 and then to 2, and the next load more asks
        // for page 2 and leaves 3. An empty reply returns above, so the same page is requested
        // again.
        page++;
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
    
    
    
    
    
    
    
}
