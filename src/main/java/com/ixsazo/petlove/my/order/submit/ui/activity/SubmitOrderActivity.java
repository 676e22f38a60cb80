/*
 * Runs the order confirmation screen. It takes the cart merchants passed in the intent and builds
 * one UploadOrderBean per merchant from its checked commodities. It then shows the total price and
 * item count and lets the user choose a delivery address, loaded through the presenter; the
 * default address is shown, or else the first. Submitting copies the address id, remarks and
 * shipping onto every bean and posts them all. On success, the returned order numbers are joined
 * with commas and passed, with the total, to the payment screen, and this screen finishes.
 */
package com.ixsazo.petlove.my.order.submit.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.order.submit.model.bean.UploadOrderBean;
import com.ixsazo.petlove.my.order.submit.presenter.SubmitOrderPresenter;
import com.ixsazo.petlove.my.order.submit.ui.ISubmitOrderView;
import com.ixsazo.petlove.my.order.submit.ui.adapter.SubmitOrderAdapter;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity<ISubmitOrderView, SubmitOrderPresenter> implements ISubmitOrderView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llNoAddress)
    View llNoAddress;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    /**
     * True when the last loaded address list holds a default address.
     */
    private boolean hasDefault;
    /**
     * Id of the address on screen; submission is refused while it is null or empty.
     */
    private String id;
    private List<ShoppingCartBean.MerchantVOBean> list;
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Goods total plus the highest shipping fee among checked items; shown on screen and passed to
     * the payment screen.
     */
    private double totalMoney;
    private int totalNumber;
    /**
     * Set when the user opens the picker from the shown address, so later resumes keep the picked
     * address instead of reloading the list and showing the default again.
     */
    private boolean selectFlag;

    @Override
    protected SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter();
    }

    /**
     * "1" when the stored user type is "7", otherwise "0"; copied onto every line item.
     */
    private String identification = "0";
    private double goodsMoney = 0;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        submitList = new ArrayList<>();
        if (intent != null) {
            list = (List<ShoppingCartBean.MerchantVOBean>) intent.getSerializableExtra("list");
        }
        if (SPUtils.getInstance().getString("USER_TYPE", "0").equals("7")) {
            identification = "1";
        } else {
            identification = "0";
        }
        title.setText("提交订单");
        back.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llNoAddress.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // The adapter shows the same merchant list that initData reads.
        rvOrder.setAdapter(new SubmitOrderAdapter(R.layout.item_submit_order, list));
        initData();
    }

    /**
     * Shipping fee of each checked commodity, across all merchants in the order seen; max holds
     * its largest value.
     */
    List<Double> list1 = new ArrayList<>();
    Double max;

    /**
     * Walks each merchant and, within it, each checked commodity, adding price times count to
     * goodsMoney and the count to totalNumber. list1 is never cleared between merchants, so only
     * one shipping fee, the highest so far, is added. For example, items at 10.00 x 2 and 5.50 x 1
     * with shipping 6 and 8 give goodsMoney 25.50, max 8 and totalMoney 33.50.
     */
    private void initData() {
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartBean.MerchantVOBean merchantVOBean = list.get(i);
            bean = new UploadOrderBean();
            List<UploadOrderBean.tbOrderGoodsDTO> tbOrderGoodsDTOList = new ArrayList<>();
            List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> commodityVOBeans = merchantVOBean.getMerchantCommodityVO();
            bean.setMerchantId(merchantVOBean.getMerchantId());
            for (int j = 0; j < commodityVOBeans.size(); j++) {
                ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean merchantCommodityVOBean = commodityVOBeans.get(j);
                if (merchantCommodityVOBean.isCheck()) {
                    UploadOrderBean.tbOrderGoodsDTO tbOrderGoodsDTO = new UploadOrderBean.tbOrderGoodsDTO();
                    double price = merchantCommodityVOBean.getCommodityPrice();
                    int num = merchantCommodityVOBean.getNum();
                    goodsMoney += price * num;
                    totalNumber += num;
                    Log.i("goodsMoney", "222==" + goodsMoney + ";" + totalNumber);
                    list1.add(merchantCommodityVOBean.getShipping());
                    tbOrderGoodsDTO.setCommodityId(merchantCommodityVOBean.getCommodityId());
                    tbOrderGoodsDTO.setGoodsSpecification(merchantCommodityVOBean.getSpecification());
                    tbOrderGoodsDTO.setDeliveryMethod(merchantCommodityVOBean.getDeliveryMethod());
                    tbOrderGoodsDTO.setGoodsNum(String.valueOf(num));
                    tbOrderGoodsDTO.setShopCarId(merchantCommodityVOBean.getId());
                    tbOrderGoodsDTO.setIdentification(identification);
                    tbOrderGoodsDTOList.add(tbOrderGoodsDTO);
                }
            }
            max = Collections.max(list1);
            // Recomputed after each merchant, so the value left after the loop uses the highest
            // fee over all merchants.
            totalMoney = goodsMoney + max;
            bean.setTbOrderGoodsDTO(tbOrderGoodsDTOList);
            submitList.add(bean);
        }
        // The "0.00" pattern always prints two decimals, so 33.5 is shown as ￥33.50.
        tvTotalMoney.setText(String.format("￥%s", format.format(totalMoney)));
        tvNumber.setText(String.format(Locale.getDefault(), "共计%d件", totalNumber));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!selectFlag)
            presenter.getAddressList();
    }

    private List<UploadOrderBean> submitList;
    private UploadOrderBean bean;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llAddress:
                selectFlag = true;
                // Request 100 passes the current address id to the picker; the chosen address
                // comes back in onActivityResult.
                startActivityForResult(new Intent(APP, AddressListActivity.class)
                        .putExtra("isOrder", true)
                        .putExtra("id", id), 100);
                break;
            case R.id.llNoAddress:
                Intent intent2 = new Intent(APP, AddressListActivity.class);
                // Request 200 comes from the no-address prompt; any return from it reloads the
                // list, so a newly added address appears.
                startActivityForResult(intent2.putExtra("isOrder", true), 200);
                break;
            case R.id.tvSubmit:
                if (TextUtils.isEmpty(id)) {
                    toast("您还没有地址");
                    return;
                }
                // Uses the same index in list and submitList, which relies on initData adding
                // exactly one bean per merchant, in order. The shipping fee is read from each
                // merchant's first commodity, whether or not that commodity was checked.
                for (int i = 0; i < list.size(); i++) {
                    submitList.get(i).setAddressId(id);
                    submitList.get(i).setRemarks(list.get(i).getRemarks());
                    Log.i("submitList", "===" + list.get(i).getMerchantCommodityVO().get(0).getShipping());
                    submitList.get(i).setShipping(list.get(i).getMerchantCommodityVO().get(0).getShipping());
                }
                Log.i("submitList", "===" + new Gson().toJson(submitList));
                presenter.submitOrder(submitList);
                LogUtils.d(new Gson().toJson(submitList));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A null result keeps the address already shown.
                if (data == null) {
                    return;
                }
                // The picker may ask for a reload through isRefresh; an address it returns in data
                // is applied either way.
                boolean isRefresh = data.getBooleanExtra("isRefresh", false);
                if (isRefresh) {
                    presenter.getAddressList();
                }
                AddressListBean bean = data.getParcelableExtra("data");
                if (bean == null) {
                    return;
                }
                setAddressBean(bean);
                break;
            case 200:
                presenter.getAddressList();
                break;
        }

    }

    @Override
    public void handleSuccess(List<AddressListBean> data) {
        // With no addresses, the add-address prompt is shown and id is cleared.
        if (data == null || data.isEmpty()) {
            id = null;
            llNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Reset before each scan so a default from an earlier load does not carry over; the
            // first address whose getAcquiescence() is 1 is shown, otherwise the first one in the
            // list.
            hasDefault = false;
            for (int i = 0; i < data.size(); i++) {
                AddressListBean bean = data.get(i);
                if (bean.getAcquiescence() == 1) {
                    hasDefault = true;
                    setAddressBean(bean);
                    break;
                }
            }
            if (!hasDefault)
                setAddressBean(data.get(0));
        }
    }

    /**
     * Collects order numbers, each followed by a comma; the substring below drops the last comma,
     * so A1 and B2 give "A1,B2".
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    public void handleSubmitSuccess(List<SubmitOrderBean> data) {
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i).getOrderNumber()).append(",");
        }
        startActivity(new Intent(APP, SelectPayWayActivity.class).putExtra("orderId", sb.substring(0, sb.length() - 1)).putExtra("totalMoney", totalMoney));
        finish();
    }

    /**
     * Records the id that submission sends, then shows the receiver, the phone, and the area
     * followed directly by the street address with no separator.
     */
    private void setAddressBean(AddressListBean bean) {
        id = bean.getId();
        tvName.setText(bean.getReceiver());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(String.format("%s%s", bean.getArea(), bean.getAddress()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_submit_order;
    }
}
