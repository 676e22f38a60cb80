/*
 * Confirms a points-shop order. It shows the product passed in as "data", picks a delivery
 * address, creates the order and then takes payment. initViews fills the product and price labels
 * once. onResume loads addresses, and the presenter answers in setAddressBean, which sets id, the
 * address used at submit. Submit calls getinsertOrder, whose reply arrives in setinsertOrder. Type
 * "1" goes to a pay-password dialog that calls balancePay; other types go to
 * IntegralPaymentActivity.
 */
package com.ixsazo.petlove.my.integral.submit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.my.integral.Integral_payment.IntegralPaymentActivity;
import com.ixsazo.petlove.my.integral.goods_details.ui.IntegralGoodsDetailsBean;
import com.ixsazo.petlove.my.integral.submit.model.IntegralSubmitOrderBean;
import com.ixsazo.petlove.my.integral.submit.presenter.IntegralSubmitPresenter;
import com.ixsazo.petlove.my.integral.submit.ui.IntegralSubmitView;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.utils.SPUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class IntegralSubmitOrderActivity extends BaseActivity<IntegralSubmitView, IntegralSubmitPresenter> implements IntegralSubmitView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Receiver name, bound to tvNamea, while tvtitle below holds the product title from tvName.
     */
    @BindView(R.id.tvNamea)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvName)
    TextView tvtitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llNoAddress)
    View llNoAddress;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    /**
     * Id of the address shown; when it is null or empty, submit is blocked with a toast.
     */
    private String id;


    /**
     * Product from the starting Intent. initViews and the order and payment steps read it without
     * a null check, so the Intent must carry the "data" extra.
     */
    public IntegralGoodsDetailsBean data;
    /**
     * Order returned by getinsertOrder, kept so the password dialog can pay it by order number.
     */
    public IntegralSubmitOrderBean bean;

    @Override
    protected IntegralSubmitPresenter createPresenter() {
        return new IntegralSubmitPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_submit_order;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            data = (IntegralGoodsDetailsBean) intent.getSerializableExtra("data");
        }
        tvTitle.setText("确认订单");
        tvPrice.setVisibility(View.GONE);
        tvParameter.setVisibility(View.GONE);
        tvtitle.setText(data.getTitle());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        // getCommodityImg may hold several comma-separated URLs; only the first is loaded, so
        // "a.jpg,b.jpg" shows a.jpg.
        String[] ss = data.getCommodityImg().split(",");
        Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(ss[0])
                .into(ivGoods);

        // Type "1" totals are points only, plus shipping in cash when the delivery method is "2".
        // Other types add the price, and also shipping for method "2": price 5.5 with shipping 2.5
        // gives a cash part of 8.0.
        if (data.getTypes().equals("1")) {
            tvMoney.setText(data.getPointsPrice() + "积分");
            if (data.getDeliveryMethod().equals("2")) {
                tvTotalMoney.setText(data.getPointsPrice() + "积分+￥"+data.getShipping());
            }else {
                tvTotalMoney.setText(data.getPointsPrice() + "积分");
            }
        }else {
            tvMoney.setText(data.getPointsPrice() + "积分+￥"+data.getPrice());
            if (data.getDeliveryMethod().equals("2")) {
                // The sum is formed with BigDecimal.valueOf, so the amounts are added in decimal
                // before the label is built.
                BigDecimal total = BigDecimal.valueOf(data.getPrice()).add(BigDecimal.valueOf(data.getShipping()));
                tvTotalMoney.setText(data.getPointsPrice() + "积分+￥"+total);
            }else {
                tvTotalMoney.setText(data.getPointsPrice() + "积分+￥"+data.getPrice());
            }
        }

        // The freight label shows the shipping amount only for delivery method "2"; otherwise it
        // shows the free-shipping text.
        if (data.getDeliveryMethod().equals("2")) {
            tvFreight.setText(data.getShipping() + "");
        }else {
            tvFreight.setText("免运费");
        }
    }

    /**
     * Set once the user opens the address list from the shown address. From then on onResume stops
     * reloading addresses; the picker's result comes back in onActivityResult.
     */
    private boolean selectFlag;

    @OnClick({R.id.ivLeft, R.id.llAddress, R.id.llNoAddress, R.id.tvSubmit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.llAddress:
                // Passes the shown address id and isOrder=true; the pick comes back under request
                // code 100.
                selectFlag = true;
                startActivityForResult(new Intent(APP, AddressListActivity.class).putExtra("isOrder", true).putExtra("id", id), 100);
                break;

            case R.id.llNoAddress:
                // The empty state opens the same list without an id, under code 200, and any
                // return from it triggers a reload.
                startActivityForResult(new Intent(APP, AddressListActivity.class).putExtra("isOrder", true), 200);
                break;

            case R.id.tvSubmit:
                // An order needs an address; id is set only in setAddressBean, from a non-empty
                // list.
                if (TextUtils.isEmpty(id)) {
                    toast("您还没有地址");
                } else {
                    presenter.getinsertOrder(id, String.valueOf(data.getPointsProductsId()));
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume until selectFlag is set, so returning from other screens
        // refreshes the shown address.
        if (!selectFlag) {
            presenter.getAddressList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 100:
                // Leaving the picker without a result keeps the shown address.
                if (intent == null) {
                    return;
                }
                // isRefresh requests a full reload through the presenter, whether or not a single
                // address was also picked.
                if (intent.getBooleanExtra("isRefresh", false)) {
                    presenter.getAddressList();
                }
                AddressListBean bean = intent.getParcelableExtra("data");
                // A row picked in the list is shown and used for the order.
                if (bean != null) {
                    // Wrapped as a one-item list so setAddressBean's selection rule simply shows
                    // it.
                    setAddressBean(Collections.singletonList(bean));
                }
                break;
            case 200:
                presenter.getAddressList();
                break;
        }
    }

    @Override
    public void setAddressBean(List<AddressListBean> list) {
        // A null or empty list clears id and shows the no-address view, which blocks submit.
        if (list == null || list.isEmpty()) {
            id = null;
            llNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Show the default address, otherwise the first one
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAcquiescence()==1){
                    id=list.get(i).getId();
                    tvName.setText(list.get(i).getReceiver());
                    tvPhone.setText(list.get(i).getPhone());
                    tvAddress.setText(String.format("%s%s", list.get(i).getArea(), list.get(i).getAddress()));
                    break;
                }else {
                    id=list.get(0).getId();
                    tvName.setText(list.get(0).getReceiver());
                    tvPhone.setText(list.get(0).getPhone());
                    tvAddress.setText(String.format("%s%s", list.get(0).getArea(), list.get(0).getAddress()));
                }

            }
        }
    }

    @Override
    public void setinsertOrder(IntegralSubmitOrderBean bean) {

        // Type "1" orders are paid here with points and a pay password; the SPUtils "PAY_PWD" flag
        // chooses between entering the password and being sent to set one. Other types open
        // IntegralPaymentActivity with the order number and getPrice() as cashPrice, and this
        // screen closes.
        if (data.getTypes().equals("1")){
            boolean hasSet = SPUtils.getInstance().getBoolean("PAY_PWD", false);
            this.bean=bean;
            if (hasSet) {
                showInputPasswordDialog();
            } else {
                showSetPwdDialog();
            }
        }else {
            startActivity(new Intent(APP, IntegralPaymentActivity.class)
                    .putExtra("orderNo", bean.getOrderNumber())
                    .putExtra("cashPrice", data.getPrice()));
            finish();
        }

    }

    @Override
    public void handleSuccess() {
        toast("支付成功");
        finish();
    }

    /**
     * The positive button opens SetPayPwdActivty; the negative button only dismisses, and bean
     * keeps the created order.
     */
    private void showSetPwdDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还没有支付密码，请先设置密码")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(APP, SetPayPwdActivty.class));
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    private void showInputPasswordDialog() {
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("积分支付")
                .setMoney(data.getPointsPrice() + "积分")
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        // Sends the entered password with the stored order number and the fixed
                        // "1" and "" arguments.
                        presenter.balancePay(password,bean.getOrderNumber(), "1", "");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                })
                .show();
    }


}
