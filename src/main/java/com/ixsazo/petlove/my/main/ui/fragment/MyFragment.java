/*
 * Drives the account tab. It binds the header views, builds the grouped entry lists for rvMy and
 * the rescue shortcuts for rvHelp, and routes each tap to a screen or to login. On each fragment
 * resume it reloads the cached USER_TYPE and, when Common holds a token, asks the presenter for
 * user info. handleUserInfoSuccess then fills the header, caches identity and payment flags in
 * SPUtils and calls changeUserType, which picks one of three layouts and rebuilds the lists
 * through initAdapter. Listeners choose guest or member behaviour from isLogin when they are
 * built, while the click lambdas read userType, identity and the settle-in statuses only when
 * tapped.
 */
package com.ixsazo.petlove.my.main.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.record.AdoptRecordActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.GrabbingOrders.GrabbingOrdersActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.balance.main.ui.activity.BalanceActivity;
import com.ixsazo.petlove.my.balance.storedvalue.StoredValueCardActivity;
import com.ixsazo.petlove.my.change_user.ChangeUserActivity;
import com.ixsazo.petlove.my.collection.ui.activity.CollectionActivity;
import com.ixsazo.petlove.my.edit.ui.activity.EditProfileActivity;
import com.ixsazo.petlove.my.eroc.rank.ui.activity.RankingListActivity;
import com.ixsazo.petlove.my.eroc.shareholder.ui.activity.ShareholderActivity;
import com.ixsazo.petlove.my.feedback.ui.FeedbackActivity;
import com.ixsazo.petlove.my.help.adopted.AdoptedActivity;
import com.ixsazo.petlove.my.help.reviewed.ReviewedActivity;
import com.ixsazo.petlove.my.help.wait_adopt.WaitAdoptActivity;
import com.ixsazo.petlove.my.help.wait_review.WaitReviewActivity;
import com.ixsazo.petlove.my.integral.main.ui.activity.IntegralActivity;
import com.ixsazo.petlove.my.main.model.bean.CustomerPhoneBean;
import com.ixsazo.petlove.my.main.model.bean.MyHelpBean;
import com.ixsazo.petlove.my.main.model.bean.MyModuleBean;
import com.ixsazo.petlove.my.main.model.bean.UserBean;
import com.ixsazo.petlove.my.main.presenter.MyPresenter;
import com.ixsazo.petlove.my.main.ui.IMyView;
import com.ixsazo.petlove.my.main.ui.adapter.MyHelpAdapter;
import com.ixsazo.petlove.my.main.ui.adapter.MyHelpModuleAdapter;
import com.ixsazo.petlove.my.main.ui.adapter.MyModuleAdapter;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.my.order.refund.refund_list.ui.activity.RefundListActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.settings.shop.ShopSettingsActivity;
import com.ixsazo.petlove.my.settings.user.SettingsActivity;
import com.ixsazo.petlove.my.settle.SettleStartActivity;
import com.ixsazo.petlove.my.settle.complete.CompleteInformation;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyResultActivity;
import com.ixsazo.petlove.my.share.ui.activity.ShareListActivity;
import com.ixsazo.petlove.my.shop.deal_order.ui.activity.DealOrderActivity;
import com.ixsazo.petlove.my.shop.income.ui.activity.IncomeActivity;
import com.ixsazo.petlove.my.shop.order.ui.activity.ShopOrderActivity;
import com.ixsazo.petlove.my.shop.refund.ui.activity.ShopRefundListActivity;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;
import com.ixsazo.petlove.my.team.ui.activity.TeamActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.shop.follow.ui.activity.FollowShopActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.CircleImageView;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the IMyView target of MyPresenter and the single OnClickListener for the header
 * views. BaseFragment receives the presenter from createPresenter and the layout from getLayoutId.
 */
public class MyFragment extends BaseFragment<IMyView, MyPresenter> implements IMyView, View.OnClickListener {

    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTopRight)
    TextView tvTopRight;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.llIntegral)
    View llIntegral;
    @BindView(R.id.llBalance)
    View llBalance;
    @BindView(R.id.llStoredvaluecard)
    LinearLayout llStoredvaluecard;
    @BindView(R.id.llShopBalance)
    View llShopBalance;
    @BindView(R.id.llUser)
    View llUser;
    //商户
    @BindView(R.id.llShopMoney)
    View llShopMoney;
    @BindView(R.id.rvHelp)
    RecyclerView rvHelp;
    @BindView(R.id.tvDealOrder)
    TextView tvDealOrder;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.llDealOrder)
    View llDealOrder;
    @BindView(R.id.llIncome)
    View llIncome;
    @BindView(R.id.rvMy)
    RecyclerView rvMy;

    @BindView(R.id.ivEyes)
    ImageView ivEyes;
    @BindView(R.id.ivShare)
    View ivShare;

    @BindView(R.id.view_gonghuoshang)
    ImageView view_gonghuoshang;
    /**
     * Set only in onFragmentResume, from whether Common.getToken() is empty. initAdapter reads it
     * once when it builds listeners, and the header clicks read it on every tap.
     */
    private boolean isLogin;
    /**
     * Holds the groups shown in rvMy in module mode. initUserData and initShopData clear and
     * refill it and then hand it to MyModuleAdapter, so it must exist before changeUserType first
     * runs; initViews creates it first for this reason.
     */
    private List<MyModuleBean> list;
    /**
     * Holds the customer-service number set by handlePhoneSuccess and dialled by callPhone. It
     * stays null until that callback has run.
     */
    private String phone;
    /**
     * The three header figures are kept as strings so the eye toggle can restore them after
     * masking them with asterisks.
     */
    private String orderDealNumber;
    /**
     * True while the figures are visible; each eye click flips it.
     */
    private boolean eyeFlag = true;
    private String income;
    private String balance;
    /**
     * Numeric identity from the last user-info result. It stays 0 until a result sets it, so
     * tvTopRight clicks lead nowhere before then.
     */
    private int identity = 0;
    /**
     * Cached role code. onFragmentResume reloads it from USER_TYPE, defaulting to "0". The list
     * lambdas read it at tap time to choose between the shop and user screens.
     */
    private String userType;
    /**
     * Settle-in status strings copied from UserBean by handleJoinIn. For each status, "0" opens
     * the start-application screen and any other value opens the result screen.
     */
    private String shopStatus;
    private String helpStatus;
    private String localStoreStatus;
    private String operationsCenterStatus;
    /**
     * Reason texts are copied only when the matching status is "2"; otherwise each one keeps its
     * earlier value.
     */
    private String operationsCenterReason;
    private String localStoreReason;
    private String shopReason;
    private List<MyHelpBean> helpList;
    private List<MyHelpBean> helpModuleList;
    /**
     * Starts as an empty LoginUserBean and is replaced by each user-info result.
     */
    private UserBean.LoginUserBean data = new UserBean.LoginUserBean();
    private int merchantId;
    private String helpReason;
    private SPUtils spUtils;
    /**
     * Combined with a status of "3" in handleJoinIn to decide whether a completion dialog appears.
     */
    private int perfectState;
    private String supplier;
    private String feedbackDescription;
    private String[] split;

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Registers this fragment as the click target for every header view that onClick handles. It
     * assigns spUtils before onFragmentResume or handleUserInfoSuccess can read it, then builds
     * the first layout. If userType is still null here, changeUserType takes its default branch
     * and shows the plain-user lists, with guest listeners unless isLogin is already true.
     */
    @Override
    protected void initViews() {
        list = new ArrayList<>();
        llIntegral.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        tvUserType.setOnClickListener(this);
        llStoredvaluecard.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        llDealOrder.setOnClickListener(this);
        llIncome.setOnClickListener(this);
        ivEyes.setOnClickListener(this);
        tvTopRight.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        llShopBalance.setOnClickListener(this);
        tvName.setOnClickListener(this);
        view_gonghuoshang.setOnClickListener(this);
        spUtils = SPUtils.getInstance();
        changeUserType(userType);

    }

    /**
     * Chooses one of three layouts from a role code. "6" or "7" hides the user panel and shows the
     * shop money panel with the shop lists. "8" shows rvHelp with the rescue lists. Any other
     * value, including null, shows the user panel with the full user lists. Each branch rebuilds
     * the adapters, so a second call discards the old lists and listeners. For example, "7" sets
     * the "商家 >" label and runs initShopData.
     */
    private void changeUserType(String userType) {
        // The non-short-circuit | is true when either comparison holds. Calling equals on the
        // literal keeps a null code from throwing.
        if (("6".equals(userType) | "7".equals(userType))) {
            tvUserType.setText("商家 >");
            llUser.setVisibility(View.GONE);
            llShopMoney.setVisibility(View.VISIBLE);
            rvHelp.setVisibility(View.GONE);
            initShopData();
        } else if ("8".equals(userType)) {
            tvUserType.setText("救助站 >");
            llUser.setVisibility(View.GONE);
            llShopMoney.setVisibility(View.GONE);
            rvHelp.setVisibility(View.VISIBLE);
            initHelpData();
        } else {
            tvUserType.setText("普通用户 >");
            llUser.setVisibility(View.VISIBLE);
            llShopMoney.setVisibility(View.GONE);
            rvHelp.setVisibility(View.GONE);
            initUserData();
        }
    }

    /**
     * Builds up to four groups in order: settle-in, orders, services and other. The id given to
     * each ModuleItemBean is a value handled by the switch in initAdapter, so a new entry needs a
     * matching case there.
     */
    private void initUserData() {
        list.clear();
        List<MyModuleBean.ModuleItemBean> itemList;
        itemList = new ArrayList<>();
        itemList.add(new MyModuleBean.ModuleItemBean(12, "商户入驻", R.mipmap.my_shop_settle));
        itemList.add(new MyModuleBean.ModuleItemBean(19, "供货商入驻", R.mipmap.my_gonghuoshang));
        itemList.add(new MyModuleBean.ModuleItemBean(13, "救助站入驻", R.mipmap.my_help_settle));
        itemList.add(new MyModuleBean.ModuleItemBean(14, "实体店加盟", R.mipmap.my_local_settle));
        itemList.add(new MyModuleBean.ModuleItemBean(15, "运营中心加盟", R.mipmap.my_center));

        // The settle-in group is added only when longne is none of "4" through "8". longne starts
        // as "" and only handleUserInfoSuccess changes it, so before the first result the group is
        // always included. The exact-match test means "1,6" also keeps the group. longne must be
        // non-null here, because equals is called on it.
        if (!(longne.equals("4") | longne.equals("5") | longne.equals("6") | longne.equals("7") | longne.equals("8"))) {
            list.add(new MyModuleBean("我要入驻", "", itemList, 5));
        }
        itemList = new ArrayList<>();
        itemList.add(new MyModuleBean.ModuleItemBean(0, "待付款", R.mipmap.my_wait_pay));
        itemList.add(new MyModuleBean.ModuleItemBean(1, "待发货", R.mipmap.my_wait_send));
        itemList.add(new MyModuleBean.ModuleItemBean(2, "待收货", R.mipmap.my_wait_receive));
        itemList.add(new MyModuleBean.ModuleItemBean(3, "待评价", R.mipmap.my_wait_evaluate));
        itemList.add(new MyModuleBean.ModuleItemBean(4, "退货退款", R.mipmap.my_refund));
        list.add(new MyModuleBean("我的订单", "全部订单 >", itemList, 5));
        itemList = new ArrayList<>();
        itemList.add(new MyModuleBean.ModuleItemBean(6, "我的分享", R.mipmap.my_collage));
        itemList.add(new MyModuleBean.ModuleItemBean(7, "我的收藏", R.mipmap.my_collection));
        itemList.add(new MyModuleBean.ModuleItemBean(16, "关注店铺", R.mipmap.my_shop_follow));
        itemList.add(new MyModuleBean.ModuleItemBean(17, "地址管理", R.mipmap.my_address));
        itemList.add(new MyModuleBean.ModuleItemBean(8, "购物车", R.mipmap.my_shopping_cart));
        // id 5 is the adoption-record case of the item switch
        itemList.add(new MyModuleBean.ModuleItemBean(5, "领养记录", R.mipmap.adopted));
        // Passing itemList.size() makes this value 6 for the six service entries.
        list.add(new MyModuleBean("我的服务", "", itemList, itemList.size()));
        itemList = new ArrayList<>();
        // Only the exact identity "1,6" adds the switch-identity entry (id 18) ahead of feedback.
        // Any other value gives feedback, customer service and settings only.
        if (longne.equals("1,6")) {
            itemList.add(new MyModuleBean.ModuleItemBean(18, "身份切换", R.mipmap.my_change_user));
            itemList.add(new MyModuleBean.ModuleItemBean(9, "用户反馈", R.mipmap.my_feedback));
        } else {
            itemList.add(new MyModuleBean.ModuleItemBean(9, "用户反馈", R.mipmap.my_feedback));
        }
        itemList.add(new MyModuleBean.ModuleItemBean(10, "联系客服", R.mipmap.my_customer));
        itemList.add(new MyModuleBean.ModuleItemBean(11, "设置", R.mipmap.my_settings));
        list.add(new MyModuleBean("其他", "", itemList, 4));
        initAdapter(false);
    }

    /**
     * Builds just the order and other groups for shop roles. It reuses the ids of the user lists,
     * so the same switch in initAdapter routes them. It sets tvTopRight's text after the adapter
     * is in place.
     */
    private void initShopData() {
        list.clear();
        List<MyModuleBean.ModuleItemBean> itemList = new ArrayList<>();
        itemList.add(new MyModuleBean.ModuleItemBean(0, "待付款", R.mipmap.my_wait_pay));
        itemList.add(new MyModuleBean.ModuleItemBean(1, "待发货", R.mipmap.my_wait_send));
        itemList.add(new MyModuleBean.ModuleItemBean(2, "待收货", R.mipmap.my_wait_receive));
        itemList.add(new MyModuleBean.ModuleItemBean(3, "待评价", R.mipmap.my_wait_evaluate));
        itemList.add(new MyModuleBean.ModuleItemBean(4, "退货退款", R.mipmap.my_refund));
        list.add(new MyModuleBean("我的订单", "全部订单 >", itemList, 5));
        itemList = new ArrayList<>();
        Log.i("longne", "=" + longne);
        if (longne.equals("1,6")) {
            itemList.add(new MyModuleBean.ModuleItemBean(18, "身份切换", R.mipmap.my_change_user));
            itemList.add(new MyModuleBean.ModuleItemBean(9, "用户反馈", R.mipmap.my_feedback));
        } else {
            itemList.add(new MyModuleBean.ModuleItemBean(9, "用户反馈", R.mipmap.my_feedback));
        }
        itemList.add(new MyModuleBean.ModuleItemBean(10, "联系客服", R.mipmap.my_customer));
        itemList.add(new MyModuleBean.ModuleItemBean(11, "设置", R.mipmap.my_settings));
        list.add(new MyModuleBean("其他", "", itemList, 4));
        initAdapter(false);
        tvTopRight.setText("个人主页 >");
    }

    /**
     * Creates fresh lists on every call: four rescue shortcuts for rvHelp and three module rows
     * for rvMy. It then builds the adapters in help mode. Unlike the other builders, it leaves
     * list untouched.
     */
    private void initHelpData() {
        helpList = new ArrayList<>();
        helpList.add(new MyHelpBean(0, "已审核", R.mipmap.reviewed));
        helpList.add(new MyHelpBean(1, "待审核", R.mipmap.wait_reviewed));
        helpList.add(new MyHelpBean(2, "已领养", R.mipmap.adopted));
        helpList.add(new MyHelpBean(3, "待领养", R.mipmap.wait_adopt));
        helpModuleList = new ArrayList<>();
        helpModuleList.add(new MyHelpBean(0, "商家反馈", R.mipmap.help_feedback));
        helpModuleList.add(new MyHelpBean(1, "客服热线", R.mipmap.help_customer));
        helpModuleList.add(new MyHelpBean(2, "设置", R.mipmap.help_settings));
        initAdapter(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Runs on every return to the tab. It reloads userType from SPUtils. With a token, it requests
     * user info and marks the fragment logged in; without one, it labels the header as a guest. It
     * does not rebuild the lists, so their listeners keep the isLogin value from the last
     * initAdapter run until changeUserType runs again.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        userType = spUtils.getString("USER_TYPE", "0");
        if (!(TextUtils.isEmpty(Common.getToken()))) {
            presenter.getUserInfo();
            isLogin = true;
        }else{
            tvUserType.setText("游客 >");
            isLogin = false;
        }
    }

    /**
     * Replaces rvMy's layout manager and adapter on every call. It uses the help module adapter
     * when isHelpMainIn is true and the grouped module adapter otherwise, then sets up rvHelp from
     * helpList. Guests get handlers that only open LoginActivity, so reaching the real routes
     * after login needs another call through changeUserType.
     */
    private void initAdapter(boolean isHelpMainIn) {
        // Vertical scrolling is turned off for rvMy through this anonymous manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMy.setLayoutManager(linearLayoutManager);
        if (isHelpMainIn) {
            // In help mode the switch reads the id stored in each MyHelpBean, so its three cases
            // match the ids 0 to 2 set in initHelpData.
            MyHelpModuleAdapter myHelpModuleAdapter = new MyHelpModuleAdapter(R.layout.item_my_module_vertical, helpModuleList);
            rvMy.setAdapter(myHelpModuleAdapter);
            CustomDecoration decoration = new CustomDecoration(activity, LinearLayoutManager.VERTICAL, R.drawable.shape_ll_divider_gray);
            // The decoration is only added to rvMy once, when it has none yet.
            if (rvMy.getItemDecorationCount() == 0) {
                rvMy.addItemDecoration(decoration);
            }
            if (!isLogin) {
                myHelpModuleAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(APP, LoginActivity.class)));
            } else {
                myHelpModuleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    switch (helpModuleList.get(position).getId()) {
                        case 0:
                            startActivity(new Intent(APP, FeedbackActivity.class));
                            break;
                        case 1:
                            callPhone();
                            break;
                        case 2:
                            startActivity(new Intent(APP, ShopSettingsActivity.class));
                            break;
                    }
                });
            }
        } else {
            MyModuleAdapter myModuleAdapter = new MyModuleAdapter(R.layout.item_my_module, list);
            rvMy.setAdapter(myModuleAdapter);
            // For guests, both the entry listener and the child-click listener open login. The
            // early return also skips the rvHelp setup below.
            if (!isLogin) {
                myModuleAdapter.setListener(position -> startActivity(new Intent(APP, LoginActivity.class)));
                myModuleAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(APP, LoginActivity.class)));
                return;
            } else {
                // Cases 0 to 19 match the ids given in initUserData and initShopData; an unmatched
                // value does nothing. The lambda reads userType, identity and the status fields
                // when tapped, not when built.
                myModuleAdapter.setListener(position -> {
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            // The first four order entries pass a status one above their value, so
                            // 待付款 (0) sends 1 and 待评价 (3) sends 4. Roles "6" and "7" open the shop
                            // order list instead.
                            if ("6".equals(userType) | "7".equals(userType)) {
                                startActivity(new Intent(APP, ShopOrderActivity.class).putExtra("status", position + 1));
                            } else {
                                startActivity(new Intent(APP, OrderActivity.class).putExtra("status", position + 1));
                            }
                            break;
                        case 4:
                            // Only "6" reaches the shop refund list here; "7" goes to the user
                            // refund list.
                            if ("6".equals(userType)) {
                                startActivity(new Intent(APP, ShopRefundListActivity.class));
                            } else {
                                startActivity(new Intent(APP, RefundListActivity.class));
                            }
                            break;
                        case 5:
                            Log.i("isLogin","55555555==");
                            startActivity(new Intent(APP, AdoptRecordActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(APP, TeamActivity.class).putExtra("identity", identity));
                            break;
                        case 7:
                            startActivity(new Intent(APP, CollectionActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(APP, ShoppingCartActivity.class));
                            break;
                        case 9:
                            startActivity(new Intent(APP, FeedbackActivity.class));
                            break;
                        case 10:
                            callPhone();
                            break;
                        case 11:
                            // With &, both tests run. Plain settings open unless the role is "6"
                            // or "7".
                            if (!"6".equals(userType) & !"7".equals(userType)) {
                                startActivity(new Intent(APP, SettingsActivity.class));
                            } else {
                                startActivity(new Intent(APP, ShopSettingsActivity.class));
                            }
                            break;
                        case 12:
                            // For each settle-in entry, status "0" starts an application and
                            // passes the entry value as "id". Other statuses open the result
                            // screen, with the status under "reason" and the stored reason text
                            // under "status". For example, shopStatus "2" opens
                            // ApplyResultActivity with reason "2" and id 12.
                            if ("0".equals(shopStatus)) {
                                startActivity(new Intent(APP, SettleStartActivity.class)
                                        .putExtra("id", position));
                            } else {
                                startActivity(new Intent(APP, ApplyResultActivity.class)
                                        .putExtra("reason", shopStatus).putExtra("id", position).putExtra("status", shopReason));
                            }
                            break;
                        case 13:
                            if ("0".equals(helpStatus)) {
                                startActivity(new Intent(APP, SettleStartActivity.class)
                                        .putExtra("id", position));
                            } else {
                                startActivity(new Intent(APP, ApplyResultActivity.class)
                                        .putExtra("reason", helpStatus).putExtra("id", position).putExtra("status", helpReason));
                            }
                            break;
                        case 14:
                            if ("0".equals(localStoreStatus)) {
                                startActivity(new Intent(APP, SettleStartActivity.class)
                                        .putExtra("id", position));
                            } else {
                                startActivity(new Intent(APP, ApplyResultActivity.class)
                                        .putExtra("reason", localStoreStatus).putExtra("id", position).putExtra("status", localStoreReason));
                            }
                            break;
                        case 15:
                            if ("0".equals(operationsCenterStatus)) {
                                startActivity(new Intent(APP, SettleStartActivity.class)
                                        .putExtra("id", position));
                            } else if ("3".equals(operationsCenterStatus)) {
                                //股东
                                startActivity(new Intent(APP, ShareholderActivity.class));
                            } else {
                                startActivity(new Intent(APP, ApplyResultActivity.class)
                                        .putExtra("reason", operationsCenterStatus).putExtra("id", position).putExtra("status", operationsCenterReason));
                            }
                            break;
                        case 16:
                            // This case and the identity-switch entry both start activities for a
                            // result with request code 100. onActivityResult only passes the
                            // result on to the superclass.
                            startActivityForResult(new Intent(APP,FollowShopActivity.class),100);
                            break;
                        case 17:
                            startActivity(new Intent(APP, AddressListActivity.class));
                            break;
                        case 18:
                            startActivityForResult(new Intent(APP, ChangeUserActivity.class), 100);
                            break;
                        case 19:
                            if ("0".equals(supplier)) {
                                startActivity(new Intent(APP, SettleStartActivity.class)
                                        .putExtra("id", position));
                            } else {
                                startActivity(new Intent(APP, ApplyResultActivity.class)
                                        .putExtra("reason", supplier).putExtra("id", position).putExtra("status", feedbackDescription));
                            }
                            break;
                    }
                });
                // Child clicks open the full order list with no status extra. Roles "6" and "7"
                // get the shop version.
                myModuleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if ("6".equals(userType) | "7".equals(userType)) {
                        startActivity(new Intent(APP, ShopOrderActivity.class));
                    } else {
                        startActivity(new Intent(APP, OrderActivity.class));
                    }
                });
            }
        }
        // rvHelp is rebuilt from helpList in both modes but is visible only in the "8" layout. Its
        // four cases match the rescue shortcuts by position.
        MyHelpAdapter myHelpAdapter = new MyHelpAdapter(R.layout.item_my_help, helpList);
        rvHelp.setAdapter(myHelpAdapter);
        if (!isLogin) {
            myHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
            });
        } else {
            myHelpAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (position) {
                    case 0:
                        startActivity(new Intent(APP, ReviewedActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(APP, WaitReviewActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(APP, AdoptedActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(APP, WaitAdoptActivity.class));
                        break;
                }
            });
        }
    }


    /**
     * Handles by id every view registered in initViews. Most entries send guests to LoginActivity
     * and return. llDealOrder and llIncome ignore guests, and llStoredvaluecard and tvUserType
     * open their screens for anyone.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivEyes:
                // Masking and unmasking act on all three figures together. The restored text comes
                // from the fields saved in handleUserInfoSuccess, not from the views. A later
                // user-info result writes the figures in clear without changing eyeFlag.
                if (eyeFlag) {
                    ivEyes.setImageResource(R.mipmap.my_eye_close);
                    eyeFlag = false;
                    tvDealOrder.setText("***");
                    tvIncome.setText("***");
                    tvBalance.setText("***");
                } else {
                    ivEyes.setImageResource(R.mipmap.my_eye_open);
                    eyeFlag = true;
                    tvDealOrder.setText(orderDealNumber);
                    tvIncome.setText(income);
                    tvBalance.setText(balance);
                }
                break;
            case R.id.ivHead:
                if (!isLogin) {
                    startActivity(new Intent(APP, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(APP, EditProfileActivity.class));
                break;
            case R.id.ivShare:
                if (!isLogin) {
                    startActivity(new Intent(APP, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(APP, ShareListActivity.class));
                break;
            case R.id.llBalance:
            case R.id.llShopBalance:
                if (!isLogin) {
                    startActivity(new Intent(APP, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(APP, BalanceActivity.class));
                break;
            case R.id.llDealOrder:
                if (isLogin) {
                    startActivity(new Intent(APP, DealOrderActivity.class));
                }
                break;
            case R.id.llIncome:
                if (isLogin) {
                    startActivity(new Intent(APP, IncomeActivity.class));
                }
                break;
            case R.id.llIntegral:
                if (!isLogin) {
                    startActivity(new Intent(APP, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(APP, IntegralActivity.class));
                break;
            case R.id.llStoredvaluecard:
                startActivity(new Intent(APP, StoredValueCardActivity.class));
                break;
            case R.id.tvName:
                if (!isLogin) {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvTopRight:
                // Identities 1 and 2 open the profile editor. Identities 4 and 5 open the ranking
                // list with the identity as "type". Any other identity, including the initial 0,
                // does nothing.
                if (identity == 1 || identity == 2) {
                    startActivity(new Intent(APP, EditProfileActivity.class));
                } else if (identity == 4 || identity == 5) {
                    startActivity(new Intent(APP, RankingListActivity.class).putExtra("type", identity));
                }
                break;
            case R.id.tvUserType:
                startActivity(new Intent(APP, RichTextActivity.class)
                        .putExtra("title","会员升级规则"));
                break;
            case R.id.view_gonghuoshang:
                // This entry checks the token directly instead of isLogin.
                if (TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP, LoginActivity.class));
                }else {
                    startActivity(new Intent(APP, GrabbingOrdersActivity.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Holds the last identity text. It starts as "" so the list builders can call equals on it
     * before any result arrives.
     */
    private String longne = "";

    @Override
    public void handleUserInfoSuccess(UserBean userBean) {
        Log.i("处理用户信息", "=" + userBean);
        if (userBean == null) {
            return;
        }
        handleJoinIn(userBean);
        data = userBean.getLoginUser();
        tvTopRight.setVisibility(View.VISIBLE);
        orderDealNumber = String.valueOf(userBean.getOrderDealNum());
        tvDealOrder.setText(orderDealNumber);
        // format rounds to two decimals, so 12.5 shows as 12.50 and 3 as 3.00.
        income = format.format(userBean.getMyIncome());
        tvIncome.setText(income);
        balance = format.format(userBean.getMyBalance());
        tvBalance.setText(balance);
        merchantId = data.getMerchantId();
        tvName.setText(data.getNickName());
        String avatar = data.getAvatar();
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.shouyetu10)
                .placeholder(R.mipmap.shouyetu10);

        // Placeholder and error use the same image, so a missing or failing avatar URL shows it.
        Glide.with(activity).setDefaultRequestOptions(options).asBitmap().load(avatar)
                .into(ivHead);

        //判断支付密码是否设置
        spUtils.putString("APP_PHONE_NUMBER", data.getPhonenumber());
        spUtils.putBoolean("PAY_PWD", !TextUtils.isEmpty(data.getPayPassword()));
        spUtils.putBoolean("CERTIFICATION", data.isCertification());
        if (!TextUtils.isEmpty(userBean.getLoginUser().getPayPassword())) {
            SPUtils.getInstance().putBoolean("PAY_PWD", true);
        }
        spUtils.putString("wxNickName", data.getWxNickname());
        // longne is set before changeUserType runs below, so the rebuilt lists test the new
        // identity.
        longne = data.getIdentity();
        if (!TextUtils.isEmpty(data.getIdentity())) {
            // The combined identity "1,6" cannot go through parseInt, so it is handled first.
            // SPUtils.USER_TYPE_Bool picks role "6" (identity 6) or role "1" (identity 1), and the
            // choice is saved as USER_TYPE before the layout is rebuilt.
            if (data.getIdentity().equals("1,6")) {
                if (SPUtils.USER_TYPE_Bool) {
                    spUtils.putString("USER_TYPE", "6");
                    changeUserType(spUtils.getString("USER_TYPE", "0"));
                    identity = 6;
                    view_gonghuoshang.setVisibility(View.VISIBLE);
                } else {
                    spUtils.putString("USER_TYPE", "1");
                    changeUserType(spUtils.getString("USER_TYPE", "0"));
                    identity = 1;
                    view_gonghuoshang.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other identity must be a plain integer string, because parseInt throws on
                // anything else. For example, "8" becomes identity 8 and the rescue layout.
                identity = Integer.parseInt(data.getIdentity());
                changeUserType(longne);
                spUtils.putString("USER_TYPE", data.getIdentity());
                if (longne.equals("1") | longne.equals("2")) {
                    view_gonghuoshang.setVisibility(View.VISIBLE);
                } else {
                    view_gonghuoshang.setVisibility(View.VISIBLE);
                }
            }
            // userType is reread after the write so the click lambdas, which read it at tap time,
            // follow the new role. When identity is empty, userType keeps its earlier value.
            userType = spUtils.getString("USER_TYPE", "0");
        }

        // Runs after changeUserType, so its labels replace the ones changeUserType set; identity
        // 6, for example, turns "商家 >" into "商户 >". Identity 3 also asks the presenter for the
        // month's figure, which handleSuccess writes into tvTopRight. Unmatched identities hide
        // tvTopRight, which was made visible above.
        switch (identity) {
            case 3:
                tvUserType.setText("钻石会员 >");
                tvTopRight.setText("当月收益总分红");
                presenter.getMoney();
                break;
            case 5:
                tvUserType.setText("线下运营中心 >");
                tvTopRight.setText("排行榜 >");
                tvTopRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.my_rank, 0, 0, 0);
                break;
            case 4:
                tvUserType.setText("线下直营店 >");
                tvTopRight.setText("排行榜 >");
                tvTopRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.my_rank, 0, 0, 0);
                break;
            case 6:
                tvUserType.setText("商户 >");
                tvTopRight.setVisibility(View.GONE);
                break;
            case 7:
                tvUserType.setText("供货商 >");
                tvTopRight.setVisibility(View.GONE);
                break;
            case 8:
                tvUserType.setText("救助站 >");
                tvTopRight.setVisibility(View.GONE);
                break;
            case 2://VIP会员
                tvUserType.setText("VIP会员 >");
                tvTopRight.setText("个人主页 >");

                break;
            case 12:
                tvUserType.setText("合伙人 >");
                tvTopRight.setVisibility(View.GONE);
                break;
            case 9:
                tvUserType.setText("董事 >");
                tvTopRight.setVisibility(View.GONE);
                llStoredvaluecard.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvUserType.setText("普通用户 >");
                tvTopRight.setText("个人主页 >");
                break;
            case 10://平台商户
                tvUserType.setText("平台商户 >");
                tvTopRight.setVisibility(View.GONE);
                break;
            default:
                tvTopRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies the settle-in statuses and perfectState from the bean. It shows a completion dialog
     * for each of the shop, supplier and rescue statuses that is "3" when perfectState is 1, and
     * stores reason texts only for status "2". shopStatus, supplier and helpStatus must be
     * non-null, since equals is called on them. When all three are "3", three dialogs open,
     * carrying "0", "1" and "2".
     */
    private void handleJoinIn(UserBean userBean) {
        shopStatus = userBean.getMerchantSettlein();
        supplier = userBean.getSupplier();
        helpStatus = userBean.getRealNameStatus();
        perfectState = userBean.getPerfectState();
        localStoreStatus = userBean.getDirectStoreStatus();
        operationsCenterStatus = userBean.getOperationsCenterStatus();
        Log.i("处理用户信息", "=" + shopStatus);
        if (shopStatus.equals("3") & perfectState == 1) {
            final String dtring = "0";
            showOutLoginDialog(dtring);
        }
        if (supplier.equals("3") & perfectState == 1) {
            final String dtring = "1";
            showOutLoginDialog(dtring);
        }

        if (helpStatus.equals("3") & perfectState == 1) {
            final String dtring = "2";
            showOutLoginDialog(dtring);
        }

        if ("2".equals(shopStatus)) {
            shopReason = userBean.getMerchantSettleinReason();
        }
        if ("2".equals(supplier)) {
            feedbackDescription = userBean.getFeedbackDescription();
        }
        if ("2".equals(helpStatus)) {
            helpReason = userBean.getRealNameStatusReason();
        }
        if ("2".equals(localStoreStatus)) {
            localStoreReason = userBean.getDirectStoreStatusReason();
        }
        if ("2".equals(operationsCenterStatus)) {
            operationsCenterReason = userBean.getOperationsCenterStatusReason();
        }
    }

    @Override
    public void handleSuccess(Double income) {
        // %s on the Double uses its default text, so 1234.5 shows as 当月收益总分红：1234.5.
        tvTopRight.setText(String.format("当月收益总分红：%s", income));
    }

    @Override
    public void handlePhoneSuccess(CustomerPhoneBean customerPhoneBean) {
        phone = customerPhoneBean.getPhone();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so this intent needs no call permission.
     */
    public void callPhone() {
        //检测到用户主动拨打电话，使用默认的拨号键盘
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    /**
     * The pattern "0.00" always prints two decimals. DecimalFormat rounds half-even by default, so
     * 0.125 becomes 0.12.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Opens a prompt whose confirm button starts CompleteInformation with dtring as the "dtring"
     * extra; the cancel button only dismisses it. setCancelable(false) stops back presses and
     * outside touches from closing it.
     */
    private void showOutLoginDialog(final String dtring) {
        AlertDialog logoutDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("请您完善入驻信息")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        startActivity(new Intent(APP, CompleteInformation.class).putExtra("dtring", dtring));

                    }
                }).create();
        logoutDialog.setCancelable(false);
        logoutDialog.show();
    }
}
