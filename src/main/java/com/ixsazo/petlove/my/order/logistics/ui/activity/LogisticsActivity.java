/*
 * Shows the tracking history of one shipment. The tracking number arrives in the Intent under
 * "number", optionally with a goods bean whose first picture is displayed. Each onResume asks
 * LogisticsPresenter for the tracks of that number. handleSuccess fills the header fields, turns
 * the state string into a label and replaces the trace list the adapter draws. The back arrow
 * closes the screen.
 */
package com.ixsazo.petlove.my.order.logistics.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.logistics.model.bean.LogisticsListBean;
import com.ixsazo.petlove.my.order.logistics.presenter.LogisticsPresenter;
import com.ixsazo.petlove.my.order.logistics.ui.ILogisticsView;
import com.ixsazo.petlove.my.order.logistics.ui.adapter.LogisticsAdapter;
import com.ixsazo.petlove.my.order.refund.details.model.bean.RefundGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流跟踪
 */
public class LogisticsActivity extends BaseActivity<ILogisticsView, LogisticsPresenter> implements View.OnClickListener, ILogisticsView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvLogistics)
    RecyclerView rvLogistics;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    private List<LogisticsListBean.TracesBean> list;
    private LogisticsAdapter adapter;
    /**
     * Null when the Intent lacks the extra; it is still passed to getList on resume.
     */
    private String number;

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            number = intent.getStringExtra("number");
            RefundGoodsBean bean = intent.getParcelableExtra("bean");
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.error_pic)
                    .placeholder(R.mipmap.error_pic);
            if (bean != null) {
                // The picture field holds comma-separated URLs and only the first is loaded, with
                // error_pic used as both placeholder and error image; for "a.jpg,b.jpg", split[0]
                // is "a.jpg".
                String[] split = bean.getCommodityPicture().split(",");
                Glide.with(this).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);
            }
        }
        // Runs whether or not a bean was given, so the image's corners are clipped either way.
        Common.setClipViewCornerRadius(ivGoods,20);
        title.setText("物流跟踪");
        back.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new LogisticsAdapter(R.layout.item_logistics1, list);
        rvLogistics.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the tracks each time the screen returns to the foreground.
        presenter.getList(number);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleSuccess(LogisticsListBean data) {
        tvLogisticsNumber.setText(data.getLogisticCode());
        tvLogisticsName.setText(data.getShipperName());
        // Labels read: "0" no tracking info, "1" collected, "2" in transit, "3" signed for, "4"
        // problem item; any other value leaves tvStatus as it was.
        switch (data.getState()) {
            case "0":
                tvStatus.setText("暂无物流信息");
                break;
            case "1":
                tvStatus.setText("已揽收");
                break;
            case "2":
                tvStatus.setText("在途中");
                break;
            case "3":
                tvStatus.setText("已签收");
                break;
            case "4":
                tvStatus.setText("问题件");
                break;
        }
        // Clearing before adding makes a refresh on resume replace the traces rather than append
        // them, and the adapter shares this list instance.
        list.clear();
        list.addAll(data.getTraces());
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logistics;
    }
}
