/*
 * Shows a vertical list of order records that the presenter fetches, with pull-to-refresh to fetch
 * them again. initViews sets the title and hides the card, the extra view and the time text in the
 * act_grabbingorders layout. It then asks the presenter for records and builds an
 * OrderDetailsAdapter over grabbingOrdersList. The presenter returns results through
 * handleGoodsData, which swaps the list contents in place. The back arrow closes the activity.
 */
package com.ixsazo.petlove.home.GrabbingOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.GrabbingOrders.adapter.OrderDetailsAdapter;
import com.ixsazo.petlove.home.GrabbingOrders.preser.OrderDetailsPreser;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPreser> implements OrderDetailsView{
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.main_smartrefreshlayout)
    SmartRefreshLayout main_smartrefreshlayout;
    @BindView(R.id.recyc_viewlist)
    RecyclerView recyc_viewlist;
    @BindView(R.id.view)
    View view1;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private OrderDetailsAdapter adapter;
    /**
     * This is the same list instance the adapter is built over, so handleGoodsData must change it
     * in place rather than assign a new list, or the adapter would keep drawing the old rows.
     */
    private List<GrabbingOrdersBean> grabbingOrdersList= new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.act_grabbingorders;
    }

    @Override
    protected OrderDetailsPreser createPresenter() {
        return new OrderDetailsPreser();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("抢单明细");
        // The result arrives through handleGoodsData, which uses adapter, and adapter is assigned
        // at the end of this method.
        presenter.recordingGrabOrdersList();
        card_view.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        //开启刷新
        main_smartrefreshlayout.setEnableRefresh(true);
        //禁止上拉
        main_smartrefreshlayout.setEnableLoadMore(false);
        main_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.recordingGrabOrdersList();
                // This closes the refresh indicator after 1000 ms whether or not the new fetch has
                // answered yet.
                main_smartrefreshlayout.finishRefresh(1000);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_viewlist.setLayoutManager(layoutManager);
        adapter = new OrderDetailsAdapter(R.layout.item_grabbingorderslist, grabbingOrdersList);
        recyc_viewlist.setAdapter(adapter);
    }

    @Override
    public void handleGoodsData(List<GrabbingOrdersBean> list) {
        // Clear plus addAll keeps the adapter's list object. An empty result leaves the list
        // empty.
        grabbingOrdersList.clear();
        grabbingOrdersList.addAll(list);
        adapter.notifyDataSetChanged();
    }


    /**
     * Only ivLeft is bound to this handler, so the switch has one case.
     */
    @OnClick(R.id.ivLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
