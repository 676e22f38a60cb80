/*
 * Order confirmation screen for a single pet sale. It shows the pet passed in the "bean" extra,
 * lets the user pick a shipping address and a delivery method, and submits one order through the
 * presenter. The address id lives in the id field, set by setAddressBean either from the
 * presenter's address list or from a bean returned by the address list screen, and submit is
 * refused while it is empty. selectFlag stops onResume from reloading addresses once the user has
 * gone to pick one, so the chosen address is not replaced by the default. On success it opens the
 * pay-way screen with the joined order numbers and the total, then finishes.
 */
package com.ixsazo.petlove.buy_or_sell.submit.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.buy_or_sell.details.model.bean.PetSellDetailsBean;
import com.ixsazo.petlove.buy_or_sell.submit.presenter.PetSubmitOrderPresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.order.submit.model.bean.SubmitOrderBean;
import com.ixsazo.petlove.my.order.submit.model.bean.UploadOrderBean;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.settle.person.ui.popup.InvestmentPopup;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PetSubmitOrderActivity extends BaseActivity<IPetSubmitOrderView, PetSubmitOrderPresenter>
        implements IPetSubmitOrderView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llNoAddress)
    View llNoAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvMethod)
    TextView tvMethod;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    /**
     * Selected address id; null or empty blocks submit.
     */
    private String id;
    private boolean hasDefault;
    /**
     * Set when the address picker is opened and never reset here, so every later resume skips the
     * address reload.
     */
    private boolean selectFlag;
    /**
     * Two fixed decimals, e.g. 1200.5 is shown as 1200.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    private PetSellDetailsBean petBean;
    private List<UploadOrderBean> submitList;
    /**
     * The pet's price; with one item per order it is also the total passed to the pay-way screen.
     */
    private double totalMoney;
    /**
     * Code "1", "2" or "3" sent with the goods entry; starts as the first code in the pet's
     * delivery list.
     */
    private String deliveryMethod;
    private String identification = "0";//身份标识：USER_TYPE 为 7 时为 1，否则为 0
    /**
     * Labels for the delivery codes the pet offers, in the order given; backs the delivery popup.
     */
    private List<String> list;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_submit_order;
    }

    @Override
    protected PetSubmitOrderPresenter createPresenter() {
        return new PetSubmitOrderPresenter();
    }

    /**
     * Collects order numbers in handleSubmitSuccess.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void initViews() {
        list = new ArrayList<>();
        submitList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra nothing is filled in and petBean stays null, which setData later
            // reads.
            petBean = intent.getParcelableExtra("bean");
            if (petBean != null) {
                tvGoodsName.setText(petBean.getPetSaleTitle());
                tvParameter.setText(petBean.getPetSaleVariety());

                totalMoney = petBean.getPetSalePrice();
                tvPrice.setText(String.format("￥%s", format.format(totalMoney)));
                tvTotalMoney.setText(String.format("￥%s", format.format(totalMoney)));

                // Delivery codes arrive comma-separated, e.g. "2,3": code "2" becomes the default
                // and the popup offers two labels. A first code other than 1 or 2 shows the third
                // label, while the loop adds nothing for codes outside 1 to 3.
                String[] split = petBean.getDeliveryMethod().split(",");
                deliveryMethod = split[0];
                if ("1".equals(split[0])) {
                    tvMethod.setText("空运");
                } else if ("2".equals(split[0])) {
                    tvMethod.setText("汽运");
                } else {
                    tvMethod.setText("自提");
                }

                for (String str : split) {
                    switch (str) {
                        case "1":
                            list.add("空运");
                            break;
                        case "2":
                            list.add("汽运");
                            break;
                        case "3":
                            list.add("自提");
                            break;
                    }
                }
            }
        }

        Common.setClipViewCornerRadius(ivGoods, 20);
        title.setText("提交订单");
        back.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llNoAddress.setOnClickListener(this);
        tvMethod.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Read from SPUtils here and sent as the goods entry's identification.
        if (SPUtils.getInstance().getString("USER_TYPE", "0").equals("7")) {
            identification = "1";
        } else {
            identification = "0";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads the list so handleSuccess can preselect the default address, unless the user has
        // already visited the picker.
        if (!selectFlag) {
            presenter.getAddressList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llAddress: {
                //地址管理
                selectFlag = true;
                // Request 100 passes the current id, and the picker's result is handled in
                // onActivityResult.
                startActivityForResult(new Intent(APP, AddressListActivity.class)
                                .putExtra("isOrder", true)
                                .putExtra("id", id),
                        100);
                break;
            }
            case R.id.llNoAddress: {
                //添加地址
                startActivityForResult(new Intent(APP, AddressListActivity.class)
                                .putExtra("isOrder", true),
                        200);
                break;
            }
            case R.id.tvMethod: {
                //快递方式
                InvestmentPopup popup = new InvestmentPopup(this, list);
                // Shows the popup anchored under the delivery label, offset by 50.
                new XPopup.Builder(this)
                        .atView(v)
                        .offsetY(50)
                        .hasShadowBg(false)
                        .asCustom(popup)
                        .show();
                // Maps the chosen label back to its code, the reverse of the mapping in initViews;
                // any label not matched becomes "3".
                popup.setListener(new InvestmentPopup.OnSelectListener() {
                    @Override
                    public void onClick(int pos) {
                        String str = list.get(pos);
                        tvMethod.setText(str);

                        if ("空运".equals(str)) {
                            deliveryMethod = "1";
                        } else if ("汽运".equals(str)) {
                            deliveryMethod = "2";
                        } else {
                            deliveryMethod = "3";
                        }
                    }
                });
                break;
            }
            case R.id.tvSubmit: {
                //提交
                if (TextUtils.isEmpty(id)) {
                    toast("您还没有地址");
                    return;
                }
                setData();
                break;
            }
        }
    }

    /**
     * Builds one UploadOrderBean holding a single goods entry of type "2" for this pet, with the
     * chosen address, delivery method, identification and trimmed remarks, then passes it to the
     * presenter.
     */
    private void setData() {
        String remarks = etRemarks.getText().toString().trim();

        UploadOrderBean bean = new UploadOrderBean();
        List<UploadOrderBean.tbOrderGoodsDTO> orderGoodsDTOS = new ArrayList<>();
        bean.setMerchantId(String.valueOf(petBean.getMerchantId()));
        bean.setAddressId(id);
        bean.setRemarks(remarks);

        UploadOrderBean.tbOrderGoodsDTO goodsDTO = new UploadOrderBean.tbOrderGoodsDTO();
        goodsDTO.setDeliveryMethod(deliveryMethod);
        goodsDTO.setIdentification(identification);
        goodsDTO.setType("2");
        goodsDTO.setPetsaleId(String.valueOf(petBean.getPetSaleId()));
        orderGoodsDTOS.add(goodsDTO);

        bean.setTbOrderGoodsDTO(orderGoodsDTOS);
        //每次提交只带本次的订单
        submitList.clear();
        submitList.add(bean);

        presenter.submitOrder(submitList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // If the picker reports isRefresh the list reloads; that reload is asynchronous, so
            // when it completes handleSuccess sets the address again from the list.
            case 100: {
                //地址
                if (data == null) {
                    return;
                }
                if (data.getBooleanExtra("isRefresh", false)) {
                    presenter.getAddressList();
                }

                AddressListBean bean = data.getParcelableExtra("data");
                if (bean == null) {
                    return;
                }

                setAddressBean(bean);
                break;
            }
            // After adding an address, reload the list; resultCode and data are not read.
            case 200: {
                //添加
                presenter.getAddressList();
                break;
            }
        }
    }

    @Override
    public void handleSuccess(List<AddressListBean> data) {
        // On null or empty data the add-address block is shown and id is cleared.
        if (data == null || data.isEmpty()) {
            //没有地址
            id = null;
            llNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            //有地址
            llNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // The first address with acquiescence 1 wins, e.g. flags [0,1,1] pick index 1; with no
            // flag set, index 0 is used.
            hasDefault = false;
            for (int i = 0; i < data.size(); i++) {
                AddressListBean bean = data.get(i);
                if (bean.getAcquiescence() == 1) {
                    //默认地址
                    hasDefault = true;
                    setAddressBean(bean);
                    break;
                }
            }

            if (!hasDefault) {
                setAddressBean(data.get(0));
            }
        }
    }

    @Override
    public void handleSubmitSuccess(List<SubmitOrderBean> data) {
        // Joins order numbers with commas, e.g. A1 and B2 give "A1,B2,", and the substring drops
        // the final comma.
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i).getOrderNumber()).append(",");
        }
        String string = sb.substring(0, sb.length() - 1);

        // The pay-way screen receives the joined order numbers and the pet's price, and this
        // screen closes so back does not return here.
        startActivity(new Intent(APP, SelectPayWayActivity.class)
                .putExtra("orderId",string)
                .putExtra("totalMoney",totalMoney));
        finish();
    }

    private void setAddressBean(AddressListBean bean) {
        // Area and street are concatenated with no separator.
        id = bean.getId();//地址id
        tvName.setText(bean.getReceiver());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(String.format("%s%s", bean.getArea(), bean.getAddress()));
    }
}
