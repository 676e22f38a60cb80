/*
 * Shows the cart as merchant groups with their goods, keeps the user's check state and a running
 * total, and offers buy, edit-and-delete and spec change. Two lists track the selection:
 * selectList holds groups with at least one checked good and goes to the order screen, while
 * deleteList holds the checked goods and feeds both the total and the delete request. Each tap
 * updates the check flags on the beans, then both lists, then the total and the all-check icon,
 * and then redraws the adapter. onResume resets the selection and reloads through the presenter,
 * and every reload through handleSuccess drops the selection again.
 */
package com.ixsazo.petlove.my.shopping_cart.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.popup.SelectParamaterPopup;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.order.submit.ui.activity.SubmitOrderActivity;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;
import com.ixsazo.petlove.my.shopping_cart.presenter.ShoppingCartPresenter;
import com.ixsazo.petlove.my.shopping_cart.ui.IShoppingCartView;
import com.ixsazo.petlove.my.shopping_cart.ui.adapter.ShoppingCartAdapter;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.XRadioGroup;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity<IShoppingCartView, ShoppingCartPresenter>
        implements IShoppingCartView, View.OnClickListener, XRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvShoppingCart)
    RecyclerView rvShoppingCart;
    @BindView(R.id.tvBuy)
    View tvBuy;
    @BindView(R.id.tvDelete)
    View tvDelete;
    @BindView(R.id.llTotal)
    View llTotal;
    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.llSubmit)
    View llSubmit;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindView(R.id.ivToMain)
    RadioButton ivToMain;
    @BindView(R.id.rg)
    XRadioGroup rg;

    /**
     * The same instance is given to the adapter, so it is refilled in place and never replaced.
     */
    private List<ShoppingCartBean.MerchantVOBean> list;
    /**
     * Created in onResume, so the tap handlers rely on onResume having run first.
     */
    private List<ShoppingCartBean.MerchantVOBean> selectList;
    private ShoppingCartAdapter shopAdapter;
    /**
     * flag is true in edit mode, isAllCheck mirrors the all-check icon, and deleteCheckFlag is
     * scratch space for onItemCheck.
     */
    private boolean flag, isAllCheck, deleteCheckFlag = true;
    /**
     * Checked goods across all groups; setPrice and deleteShoppingCart both read it.
     */
    private List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> deleteList;
    private SelectParamaterPopup popup;
    private double totalMoney;
    /**
     * Two decimals, so a total of 28.0 is shown as 28.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    protected void initViews() {

        title.setText("购物车");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("编辑");
        right.setOnClickListener(this);
        ivAllCheck.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        ivToMain.setEnabled(true);
        rg.setOnCheckedChangeListener(this);
        Common.setClipViewCornerRadius(tvBuy, 50);
        list = new ArrayList<>();
        tvDelete.setOnClickListener(this);
        shopAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart, list);
        rvShoppingCart.setAdapter(shopAdapter);
        initAdapter();
    }

    private void initAdapter() {

        // A tap on a merchant header toggles the group and all of its goods together.
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShoppingCartBean.MerchantVOBean shopData = list.get(position);
            List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> merchantCommodityVO = shopData.getMerchantCommodityVO();
            switch (view.getId()) {
                case R.id.ivSelect:
                    if (shopData.isCheck()) {
                        shopData.setCheck(false);
                        for (int i = 0; i < merchantCommodityVO.size(); i++) {
                            ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean merchantCommodityVOBean = merchantCommodityVO.get(i);
                            merchantCommodityVOBean.setCheck(false);
                            deleteList.remove(merchantCommodityVOBean);
                        }
                        selectList.remove(shopData);
                    } else {
                        shopData.setCheck(true);
                        for (int i = 0; i < merchantCommodityVO.size(); i++) {
                            ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean merchantCommodityVOBean = merchantCommodityVO.get(i);
                            merchantCommodityVOBean.setCheck(true);
                        }
                        // Remove before add, so the group is listed once even if some of its goods
                        // were already checked one by one.
                        selectList.remove(shopData);
                        selectList.add(shopData);
                        // removeAll before addAll keeps each good in the list once when some were
                        // already checked singly.
                        deleteList.removeAll(merchantCommodityVO);
                        deleteList.addAll(merchantCommodityVO);
                    }
                    setPrice();
                    // Checking or unchecking a group can complete or break the all-checked state
                    // of the whole list.
                    checkShopSelectNumber();
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        shopAdapter.setListener(new ShoppingCartAdapter.OnSelectListener() {

            @Override
            public void onItemCheck(BaseQuickAdapter adapter, int groupPos, int childPos) {
                ShoppingCartBean.MerchantVOBean shopData = list.get(groupPos);
                List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> merchantCommodityVO = shopData.getMerchantCommodityVO();
                ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean bean = merchantCommodityVO.get(childPos);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    deleteList.remove(bean);
                    // the shop leaves the selection only when none of its goods is still checked
                    deleteCheckFlag = true;
                    for (int i = 0; i < merchantCommodityVO.size(); i++) {
                        boolean check = merchantCommodityVO.get(i).isCheck();
                        if (check) {
                            deleteCheckFlag = false;
                            break;
                        }
                    }
                    if (deleteCheckFlag) {
                        selectList.remove(shopData);
                    }
                } else {
                    bean.setCheck(true);
                    // The group joins selectList on its first checked good; remove-then-add keeps
                    // a single entry.
                    deleteList.add(bean);
                    selectList.remove(shopData);
                    selectList.add(shopData);
                }
                setPrice();
                adapter.notifyDataSetChanged();
                // Sets the group's check from its goods, then rechecks the list-wide state.
                checkGoodsSelectNumber(merchantCommodityVO, shopData);
            }

            @Override
            public void onReduce(String id, String merchantId, String spuId) {
                // The quantity change is sent as a signed step string: -1 here and 1 in onAdd.
                presenter.addOrReduce(id, "-1", spuId);
                setPrice();
            }

            @Override
            public void onAdd(String id, String merchantId, String spuId) {
                presenter.addOrReduce(id, "1", spuId);
                setPrice();
            }

            @Override
            public void selectParameter(String id, String gid) {
                // Only fetches the specs; the popup opens later from handleGoodsDetailsSuccess.
                presenter.getParameterList(id, gid);
            }
        });
    }

    /**
     * Shows the popup built in handleGoodsDetailsSuccess; the listener keeps id and gid so the
     * chosen spec is sent for that cart line.
     */
    private void showSelectParameterPopup(String id, String gid) {
        new XPopup.Builder(getApplicationContext())
                .hasShadowBg(true)
                .asCustom(popup).show();
        popup.setListener(new SelectParamaterPopup.OnClickListener() {

            @Override
            public void onClick(int position, String parameterId, double price, String standardTitle, String standardName) {
                // On success the cart reloads, which clears the selection.
                presenter.remakeShoppingCart(parameterId, id, gid);
            }
        });
    }


    /**
     * Sums price times quantity over the checked goods: 12.5 × 2 plus 3.0 × 1 gives 28.0, shown as
     * 28.00元. An empty deleteList shows 0.00元.
     */
    private void setPrice() {
        totalMoney = 0;
        for (int i = 0; i < deleteList.size(); i++) {
            ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean bean = deleteList.get(i);
            totalMoney = totalMoney + (bean.getCommodityPrice() * bean.getNum());
        }
        tvTotalMoney.setText(String.format("%s元", format.format(totalMoney)));
    }

    /**
     * True only if every group is checked; an empty list leaves it false, so the icon shows as
     * unchecked.
     */
    private void checkShopSelectNumber() {
        boolean b = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                b = true;
            } else {
                b = false;
                break;
            }
        }
        setAllCheck(b);
        isAllCheck = b;
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * A group counts as checked only when all of its goods are, so a group with no goods stays
     * unchecked; the list-wide state is then rechecked.
     */
    private void checkGoodsSelectNumber(List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> merchantCommodityVO, ShoppingCartBean.MerchantVOBean shopData) {

        boolean icCheckGoods = false;
        for (int i = 0; i < merchantCommodityVO.size(); i++) {
            boolean check = merchantCommodityVO.get(i).isCheck();
            if (check) {
                icCheckGoods = true;
            } else {
                icCheckGoods = false;
                break;
            }
        }
        shopData.setCheck(icCheckGoods);
        checkShopSelectNumber();
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts with no selection and a zero total, and reloads the cart.
        selectList = new ArrayList<>();
        presenter.getData();
        deleteCheckFlag = true;
        isAllCheck = false;
        ivAllCheck.setImageResource(R.mipmap.address_no_check);
        totalMoney = 0;
        tvTotalMoney.setText("0.00元");
        deleteList = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAllCheck:
                // Unchecking clears both lists. Checking puts every group into selectList, and the
                // loop below puts every good into deleteList.
                if (isAllCheck) {
                    setAllCheck(false);
                    isAllCheck = false;
                    deleteList.clear();
                    selectList.clear();
                } else {
                    selectList.clear();
                    deleteList.clear();
                    setAllCheck(true);
                    isAllCheck = true;
                    selectList.addAll(list);
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(isAllCheck);
                    List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> merchantCommodityVO = list.get(i).getMerchantCommodityVO();
                    if (isAllCheck) {
                        deleteList.addAll(merchantCommodityVO);
                    }
                    for (int ii = 0; ii < merchantCommodityVO.size(); ii++) {
                        merchantCommodityVO.get(ii).setCheck(isAllCheck);
                    }
                }
                setPrice();
                shopAdapter.notifyDataSetChanged();
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // flag true means edit mode. Leaving it brings back the total and buy. Entering it
                // hides the total (INVISIBLE keeps its space) and shows delete in place of buy.
                if (flag) {
                    right.setText("编辑");
                    flag = false;
                    llTotal.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.VISIBLE);
                } else {
                    right.setText("完成");
                    flag = true;
                    llTotal.setVisibility(View.INVISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.GONE);
                }
                break;
            case R.id.tvBuy:
                if (selectList == null || selectList.isEmpty()) {
                    toast("请先选择商品");
                    return;
                }
                // Passed as a Serializable extra, so the beans it holds must be serializable for
                // the intent to carry them.
                startActivity(new Intent(APP, SubmitOrderActivity.class).putExtra("list", (Serializable) selectList));

                break;
            case R.id.tvDelete:
                deleteShoppingCart();
                break;
        }
    }

    private void setAllCheck(boolean isCheck) {
        if (isCheck) {
            ivAllCheck.setImageResource(R.mipmap.address_default_checked);
        } else {
            ivAllCheck.setImageResource(R.mipmap.address_no_check);
        }
    }

    /**
     * Joins the checked cart ids with commas and asks for confirmation before deleting: ids 11 and
     * 12 build "11,12," and the trailing comma is cut off to give "11,12".
     */
    private void deleteShoppingCart() {
        if (deleteList == null || deleteList.isEmpty()) {
            toast("请先选择商品");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < deleteList.size(); i++) {
            ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean bean = deleteList.get(i);
            sb.append(bean.getId()).append(",");
        }
        String replace = sb.toString();
        new AlertDialog.Builder(ShoppingCartActivity.this).setTitle("提示").setMessage("确定将这" + deleteList.size() + "个宝贝删除？")
                .setPositiveButton("删除", (dialog, which) -> {

                    presenter.delete(replace.substring(0, replace.length() - 1));

                }).setNegativeButton("我再想想", null).create().show();

    }

    @Override
    public void handleSuccess(List<ShoppingCartBean.MerchantVOBean> list) {
        // The reloaded rows come back unchecked (after a delete or a spec change too), so the
        // selection made on the old rows goes with them.
        selectList.clear();
        deleteList.clear();
        isAllCheck = false;
        setAllCheck(false);
        setPrice();
        // A null or empty result shows the no-data view and hides the list and the submit bar; the
        // old rows stay in list, only hidden.
        if (list != null && !list.isEmpty()) {
            llSubmit.setVisibility(View.VISIBLE);
            rvShoppingCart.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            this.list.clear();
            this.list.addAll(list);
            shopAdapter.notifyDataSetChanged();
        } else {
            llSubmit.setVisibility(View.GONE);
            rvShoppingCart.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleGoodsDetailsSuccess(GoodsBean data, String id, String spuId) {
        List<GoodsBean.SpecificationVOBean> specificationVO = data.getSpecificationVO();
        // A new popup is built on each request from this product's specs.
        popup = new SelectParamaterPopup(this, specificationVO, data);
        showSelectParameterPopup(id, spuId);
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Any change in the group closes the screen; only the home button also stores loginFlag
        // and returns it as an OK result.
        if (checkedId == R.id.ivToMain) {
            SPUtils.getInstance().putBoolean("loginFlag", true);
            Intent intent1 = new Intent(APP, MainActivity.class);
            intent1.putExtra("loginFlag", true);
            setResult(RESULT_OK, intent1);
        }
        finish();
    }
}
