/*
 * Shows one order passed in through the intent and offers actions that depend on its status and
 * type. initViews reads the order, fills the text fields, starts the payment countdown through the
 * presenter and builds either a goods or a pet list adapter. The bottom buttons change labels per
 * status in initData, and onClick dispatches on the same status values, so the two switches must
 * stay in step. Presenter results come back through the IOrderDetailsView callbacks, which redraw
 * the address or close the screen.
 */
package com.ixsazo.petlove.my.order.details.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.my.order.details.presenter.OrderDetailsPresenter;
import com.ixsazo.petlove.my.order.details.ui.IOrderDetailsView;
import com.ixsazo.petlove.my.order.details.ui.adapter.OrderDetailsAdapter;
import com.ixsazo.petlove.my.order.details.ui.adapter.OrderDetailsPetAdapter;
import com.ixsazo.petlove.my.order.evaluate.ui.activity.EvaluateActivity;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.my.order.logistics.ui.activity.LogisticsActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.order.refund.ApplyRefundActivity;
import com.ixsazo.petlove.my.order.refund.details.ui.RefundDetailsActivity;
import com.ixsazo.petlove.my.order.refund.return_refund.ui.activity.ReturnRefundActivity;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the presenter's view and the click handler for every bound button.
 */
public class OrderDetailsActivity extends BaseActivity<IOrderDetailsView, OrderDetailsPresenter> implements IOrderDetailsView,View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvRemainTime)
    TextView tvRemainTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvSendTime)
    TextView tvSendTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvGray1)
    TextView tvGray1;
    @BindView(R.id.tvGray2)
    TextView tvGray2;
    @BindView(R.id.tvRed)
    TextView tvRed;
    /**
     * Used only to color the status text for status 1.
     */
    @BindColor(R.color.font_red)
    int red;

    @BindView(R.id.llLogistics)
    View llLogistics;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCustomer)
    View tvCustomer;

    @BindView(R.id.tv_yunfei)
    TextView tvyunfei;

    /**
     * Order read from the "data" extra; every field below is taken from it in initViews and
     * initData.
     */
    private OrderListBean bean;
    private List<OrderListBean.OrderGoodsVOBean> goodsList;;
    private List<OrderListBean.PetBean> petList;;
    /**
     * Summed in initData for goods orders and never reset, so initData must run only once.
     */
    private int totalNumber;
    private double totalMoney;
    private AddressListBean addressBean;
    private String orderId;
    /**
     * 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting evaluation, 5
     * completed, as labeled in initData.
     */
    private int status;
    /**
     * 1 means a goods order using goodsList; any other value is a pet order using petList.
     */
    private int type;
    /**
     * Formats money to two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            bean = intent.getParcelableExtra("data");
            if (bean == null) return;
        }
        type = bean.getType();
        status = bean.getStatus();
        Log.i("status","=="+status);
        orderId = String.valueOf(bean.getId());
        // initData must come first, as it fills goodsList and petList, which the adapters read.
        initData();
        initAdapter();
        title.setText("订单详情");
        back.setOnClickListener(this);
        llLogistics.setOnClickListener(this);
        tvGray1.setOnClickListener(this);
        tvGray2.setOnClickListener(this);
        tvRed.setOnClickListener(this);
        tvCustomer.setOnClickListener(this);
    }

    private void initAdapter(){
        if (type==1){
            OrderDetailsAdapter adapter = new OrderDetailsAdapter(R.layout.item_details_goods, goodsList, status);
            rvGoods.setAdapter(adapter);
            // Refund button callback: an item whose refund status is 1 opens its refund details;
            // otherwise status 2 opens ReturnRefundActivity with isRefund true and any other
            // status opens ApplyRefundActivity.
            adapter.setListener((i) ->{
                OrderListBean.OrderGoodsVOBean bean = goodsList.get(i);
                if (bean.getRefundStatus() == 1) {
                    startActivity(new Intent(APP, RefundDetailsActivity.class).putExtra("id", String.valueOf(bean.getRefundId())).putExtra("orderBean", bean));
                    return;
                }
                if (status==2){
                    startActivity(new Intent(APP, ReturnRefundActivity.class).putExtra("bean", bean).putExtra("isRefund", true));
                }else {
                    startActivity(new Intent(APP, ApplyRefundActivity.class).putExtra("bean", bean));
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(APP, GoodsDetailsActivity.class).putExtra("id",goodsList.get(position).getGoodsId()));
                }
            });
        }else{
            OrderDetailsPetAdapter adapter = new OrderDetailsPetAdapter(R.layout.item_details_goods, petList,status);
            rvGoods.setAdapter(adapter);
            adapter.setListener((i) ->{
                // Uses the first pet whatever row index is passed, and each branch closes this
                // screen after opening the next.
                OrderListBean.PetBean bean = petList.get(0);
                if (bean.getRefundStatus() == 1) {
                    startActivity(new Intent(APP, RefundDetailsActivity.class).putExtra("id",String.valueOf(bean.getRefundId())).putExtra("petBean", bean));
                    finish();
                    return;
                }
                if (status==2){
                    startActivity(new Intent(APP, ReturnRefundActivity.class).putExtra("petBean", bean).putExtra("isRefund", true));
                    finish();
                }else {
                    startActivity(new Intent(APP, ApplyRefundActivity.class).putExtra("petBean", bean));
                    finish();
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(APP, PetSellDetailsActivity.class).putExtra("id",petList.get(position).getPetsaleId()));
                }
            });
        }
    }

    private void initData(){
        goodsList=bean.getOrderGoodsVO();
        petList=bean.getOrderPetsaleVO();
        tvOrderNumber.setText(String.format("订单编号：%s", bean.getOrderNumber()));
        String createTime = bean.getCreateTime();

        tvCreateTime.setText(String.format("创建时间：%s", SPUtils.stampToDatetiem(createTime)));
        // Pay and ship times are shown only when present; statuses 1 and 2 also hide these rows in
        // the switch below.
        if (bean.getPayTime() != null) {
            tvPayTime.setText(String.format("支付时间：%s", SPUtils.stampToDatetiem(bean.getPayTime())));
        }
        if (bean.getShipTime() != null) {
            tvSendTime.setText(String.format("发货时间：%s", SPUtils.stampToDatetiem(bean.getShipTime())));
        }
        tvShop.setText(bean.getMerchantName());


        tvReceiver.setText(bean.getReceiver());
        tvPhone.setText(bean.getPhone());

        tvAddress.setText(bean.getShippingAddress());


        // The value is the creation time in epoch milliseconds. The countdown ends 24 hours after
        // it; e.g. an order created 2 hours ago starts a 79,200,000 ms timer, and nothing starts
        // once the deadline has passed.
        long payTime = Long.parseLong(createTime);
        long time = System.currentTimeMillis();;
        long distinct = payTime + 24*60*60*1000;
        if (distinct > time) {
            presenter.startTime(distinct - time);
        }

        // Goods total is price times quantity per line plus shipping; e.g. two units at 10.5 plus
        // shipping 6 shows "￥27.00".
        if(type==1){
            for (int i = 0; i < goodsList.size(); i++) {
                OrderListBean.OrderGoodsVOBean goodsBean = goodsList.get(i);
                totalNumber+= goodsBean.getGoodsNum();
                totalMoney+= goodsBean.getGoodsPrice() * goodsBean.getGoodsNum();
            }
        tvNumber.setText(String.format(Locale.getDefault(),"共%d件商品",totalNumber));
            tvyunfei.setText(format.format(bean.getShipping()));
            tvMoney.setText(String.format("￥%s", format.format(totalMoney+bean.getShipping())));
        }
        else{
            // A pet order counts as one item priced from the first pet plus shipping.
            tvNumber.setText("共1件商品");
            tvyunfei.setText(format.format(bean.getShipping()));
            tvMoney.setText(String.format("￥%s", format.format(petList.get(0).getPetSalePrice()+bean.getShipping())));
        }




        // Any payWay other than 1 to 3 leaves the pay type text as laid out.
        switch (bean.getPayWay()){
            case 1:
                tvPayType.setText("支付方式：微信");
                break;
            case 2:
                tvPayType.setText("支付方式：余额");
                break;
            case 3:
                tvPayType.setText("支付方式：支付宝");
                break;
        }
        // Sets which buttons show and what they say; a status outside 1 to 5 keeps the layout's
        // defaults.
        switch (status){
            case 1:
                tvGray1.setText("修改地址");
                tvGray2.setText("取消订单");
                tvRed.setText("去支付");
                tvStatus.setText("待付款");
                tvRemainTime.setVisibility(View.VISIBLE);
                tvPayTime.setVisibility(View.GONE);
                tvSendTime.setVisibility(View.GONE);
                tvStatus.setTextColor(red);
                break;
            case 2:
                tvGray1.setVisibility(View.GONE);
                tvGray2.setText("提醒发货");
                tvStatus.setText("待发货");
                tvRed.setVisibility(View.GONE);
                tvSendTime.setVisibility(View.GONE);
                break;
            case 3:
                tvGray1.setVisibility(View.GONE);
                tvGray2.setText("查看物流");
                tvRed.setText("确认收货");
                tvStatus.setText("待收货");
                break;
            case 4:
                tvGray1.setText("删除订单");
                tvGray2.setText("查看物流");
                tvRed.setText("评价");
                tvStatus.setText("待评价");
                break;
            case 5:
                tvGray1.setText("删除订单");
                tvStatus.setText("已完成");
                tvGray2.setVisibility(View.GONE);
                tvRed.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each button's action is chosen by status and must match the labels set in initData.
        switch (v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llLogistics:
                startActivity(new Intent(APP, LogisticsActivity.class).putExtra("number",bean.getOrderNumber()));
                break;
            case R.id.tvGray1:
                // Request code 100; the chosen address comes back in onActivityResult.
                if (status==1)startActivityForResult(new Intent(APP, AddressListActivity.class).putExtra("isOrder",true),100);
                if (status==2)showDeleteDialog(String.valueOf(bean.getId()),"确认删除订单？");
                if (status==4)showDeleteDialog(String.valueOf(bean.getId()),"确认删除订单？");
                if (status==5)showDeleteDialog(String.valueOf(bean.getId()),"确认删除订单？");
                break;
            case R.id.tvGray2:
                if (status==1)showDeleteDialog(String.valueOf(bean.getId()),"确认取消订单？");//取消订单
                // Sends the stored JPUSH_CID value, or "" if none is stored.
                if (status==2)presenter.remind(String.valueOf(bean.getId()), SPUtils.getInstance().getString("JPUSH_CID",""));//提醒发货
                if (status==3)startActivity(new Intent(APP, LogisticsActivity.class).putExtra("number",bean.getOrderNumber()));//查看物流
                if (status==4)startActivity(new Intent(APP, LogisticsActivity.class).putExtra("number",bean.getOrderNumber()));//查看物流
                break;
            case R.id.tvRed:
                // Passes the order number and the order's pay price, not the totalMoney computed
                // here.
                if (status==1)startActivity(new Intent(APP, SelectPayWayActivity.class).putExtra("orderId",bean.getOrderNumber()).putExtra("totalMoney",bean.getPayPrice()));
                if (status==3)showReceiveDialog(String.valueOf(bean.getId()));
                if (status==4)startActivity(new Intent(APP, EvaluateActivity.class).putExtra("bean",bean));
                if (status==5)showDeleteDialog(String.valueOf(bean.getId()),"确认删除订单？");
                break;
            case R.id.tvCustomer:
            callPhone();
                break;

        }
    }

    public void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intentPhone = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面
        intentPhone.setData(Uri.parse("tel:" + bean.getContactNumber()));
        startActivity(intentPhone);
    }

    private void showReceiveDialog(String orderId){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认收货?")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Sends status "4", the value this screen labels as awaiting evaluation.
                    presenter.receive(orderId,"4");
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Serves both cancel and delete, since both call presenter.delete; handleDeleteSuccess picks
     * the toast by status.
     */
    private void showDeleteDialog(String number,String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> {
                    presenter.delete(number);
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked. Any result carrying an address triggers an
        // address update, and addressBean is kept for refresh(). Leaving the list returns none.
        if (data == null) return;
        // The address list returns its pick as an AddressListBean under "data".
        addressBean = data.getParcelableExtra("data");
        if (addressBean == null) return;
        presenter.updateAddress(orderId,addressBean.getId());
    }
    @Override
    public void handleTime(String time) {
        tvRemainTime.setText(time);
    }

    @Override
    public void refresh() {
        // Runs only after a successful update, which requires addressBean to have been set in
        // onActivityResult first.
        tvReceiver.setText(addressBean.getReceiver());
        tvPhone.setText(addressBean.getPhone());
        tvAddress.setText(String.format("%s%s", addressBean.getArea(), addressBean.getAddress()));
    }

    @Override
    public void handleDeleteSuccess() {
        // Status 1 was a cancel, any other a delete; then the screen closes.
        toast(status == 1 ? "取消成功！" : "删除成功！");
        finish();
    }

    @Override
    public void handleReceiveSuccess() {
        // Closes the screen after receipt is confirmed, with no toast.
        finish();
    }

    @Override
    public int getLayoutRes() {
        // Layout that holds every view bound by the @BindView fields above.
        return R.layout.activity_order_details;
    }
}
