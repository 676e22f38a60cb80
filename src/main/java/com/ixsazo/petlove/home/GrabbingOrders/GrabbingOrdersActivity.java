/*
 * Grab-orders screen with a list of orders and a horizontal row of avatars. Each is backed by a
 * list the activity owns and refills when the presenter replies. Tapping a row's tv_button asks
 * the presenter for WeChat prepay data for that order, and wxGrabOrderPay packs it into JSON and
 * starts payment through RxPay. A successful payment records the grab with numberSavers and
 * reloads the orders. Pull-to-refresh reloads only the orders; the avatar row loads once, in
 * initViews.
 */
package com.ixsazo.petlove.home.GrabbingOrders;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.GrabbingOrders.adapter.GrabbingOrdersAdapter;
import com.ixsazo.petlove.home.GrabbingOrders.adapter.GrabbingOrdersListAdapter;
import com.ixsazo.petlove.home.GrabbingOrders.preser.GrabbingOrdersPreser;
import com.ixsazo.petlove.home.supplier.GrabbingOrdersBean;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 抢单: the orders open for grabbing and the avatars of those who grabbed. A grab is paid with
 * WeChat; the records screen (OrderDetailsActivity) shares this layout.
 */
public class GrabbingOrdersActivity extends BaseActivity<GrabbingOrdersView, GrabbingOrdersPreser> implements GrabbingOrdersView, View.OnClickListener {

    private SmartRefreshLayout main_smartrefreshlayout;
    private GrabbingOrdersListAdapter adapter;
    private GrabbingOrdersAdapter avatarAdapter;
    /**
     * Both adapters hold these same lists, so replies are copied into them.
     */
    private List<GrabbingOrdersBean> grabbingOrdersList = new ArrayList<>();
    private List<GraddingBean> avatarList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.act_grabbingorders;
    }

    @Override
    protected GrabbingOrdersPreser createPresenter() {
        return new GrabbingOrdersPreser();
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("抢单");
        findViewById(R.id.ivLeft).setOnClickListener(this);
        findViewById(R.id.tvRight).setOnClickListener(this);

        RecyclerView rvAvatar = findViewById(R.id.rvAvatar);
        rvAvatar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        avatarAdapter = new GrabbingOrdersAdapter(R.layout.item_grabbing_avatar, avatarList);
        rvAvatar.setAdapter(avatarAdapter);

        RecyclerView recyc_viewlist = findViewById(R.id.recyc_viewlist);
        recyc_viewlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GrabbingOrdersListAdapter(R.layout.item_grabbingorderslist, grabbingOrdersList);
        recyc_viewlist.setAdapter(adapter);
        // tv_button grabs the order of its row; the order number is the payment's outTradeNo.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_button) {
                // position indexes grabbingOrdersList directly, which holds because the adapter
                // shows that same list.
                presenter.wxGrabOrderPay(grabbingOrdersList.get(position).getOrderNumber());
            }
        });

        main_smartrefreshlayout = findViewById(R.id.main_smartrefreshlayout);
        main_smartrefreshlayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled and there is no paging, so each reply is the full list.
        main_smartrefreshlayout.setEnableLoadMore(false);
        main_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.grabOrdersList();
                // The spinner closes after a fixed 1000 ms, whether or not the reply has arrived.
                main_smartrefreshlayout.finishRefresh(1000);
            }
        });

        // Orders and avatars are requested separately, and their replies can come in either order
        // because each fills its own list.
        presenter.grabOrdersList();
        presenter.numberObtain();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // The intent is built on the application context, not on this activity.
                startActivity(new Intent(APP, OrderDetailsActivity.class));
                break;
        }
    }

    @Override
    public void handleGoodsData(List<GrabbingOrdersBean> list) {
        // notifyDataSetChanged redraws every row, since the whole list may have changed.
        grabbingOrdersList.clear();
        grabbingOrdersList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void wxGrabOrderPay(WxBean bean) {
        // The keys are renamed from WxBean's lowercase getters to camelCase, and packageValue is
        // the fixed Sign=WXPay value used by WeChat app pay.
        Map<String, String> map = new HashMap<>();
        map.put("nonceStr", bean.getNoncestr());
        map.put("partnerId", bean.getPartnerid());
        map.put("packageValue", "Sign=WXPay");
        map.put("prepayId", bean.getPrepayid());
        map.put("sign", bean.getSign());
        map.put("timeStamp", bean.getTimestamp());
        wxPay(new Gson().toJson(map));
    }

    private void wxPay(String json) {
        LogUtils.d(json);
        // "rule" keeps WXPayEntryActivity from opening the goods order list after this payment.
        SPUtils.getInstance().putBoolean("rule", true);
        new RxPay(this)
                .requestWXpay(json)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A paid grab is recorded, and the list no longer offers that order.
                        if (aBoolean) {
                            presenter.numberSavers();
                            presenter.grabOrdersList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error is only logged. A false result also does nothing, so the lists
                        // are not reloaded and the user sees no message.
                        Log.e("oye", "accept: ", throwable);
                    }
                });
    }

    @Override
    public void numberObtain(List<GraddingBean> list) {
        // The avatar row is refreshed in place the same way as the order list.
        avatarList.clear();
        avatarList.addAll(list);
        avatarAdapter.notifyDataSetChanged();
    }
}
