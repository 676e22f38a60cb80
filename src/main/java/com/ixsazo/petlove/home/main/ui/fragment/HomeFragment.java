/*
 * Builds the home tab from several requests that initViews starts on the presenter, each answered
 * through an IHomeView callback that fills one view or one list. The four list callbacks copy
 * their replies into fields that the adapters also read, so the click handlers index the same
 * lists the rows show. Taps on feature entries all go through onClick, which sends the entries
 * that need a user through startWithLogin. The questionnaire is a chain of calls:
 * applyAdoptionByUserIdSuccess asks for the labels, handleTabListSuccess shows the popup and keeps
 * it in popup, and postinsertSuccess closes it. The location is read once, when the views are set
 * up, and its city is looked up on a worker thread.
 */
package com.ixsazo.petlove.home.main.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.ui.activity.AdoptPetActivity;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.buy_or_sell.main.ui.activity.PetBuyOrSellActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.GrabbingOrders.GrabbingOrdersActivity;
import com.ixsazo.petlove.home.category.main.ui.activity.CategoryActivity;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.home.collage.list.CollageListActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.help.list.PetHelpActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.model.bean.HomeBannerBean;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.main.model.bean.HomeKingKongNavigationBean;
import com.ixsazo.petlove.home.main.model.bean.HomeSellBean;
import com.ixsazo.petlove.home.main.presenter.HomePresenter;
import com.ixsazo.petlove.home.main.ui.IHomeView;
import com.ixsazo.petlove.home.main.ui.adapter.HomeCategoryAdapter;
import com.ixsazo.petlove.home.main.ui.adapter.HomeGoodsAdapter;
import com.ixsazo.petlove.home.main.ui.adapter.HomePetAdoptAdapter;
import com.ixsazo.petlove.home.main.ui.adapter.HomePetSaleAdapter;
import com.ixsazo.petlove.home.main.ui.popup.CheckInNoticePopup;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.home.notice.list.ui.activity.NoticeActivity;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.home.seckill.list.SeckillActivity;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsActivity;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.home.supplier.SupplierActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.main.popup.BabyStatisticsPopup;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.integral.main.ui.activity.IntegralActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;
import com.ixsazo.petlove.my.turntable.ui.TurntableActivity;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;
import com.ixsazo.petlove.utils.NoticeView;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Home tab: banner, the King-Kong category grid, the notice bar, entries to the other features and
 * the adopt, sale and goods lists. A logged-in user is invited to check in, and asked the pet-owner
 * questionnaire until it is answered.
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView, View.OnClickListener {
    /**
     * Each view below is found by its id in fragment_home, and onClick tells the tapped views
     * apart by these same ids.
     */
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.llCollage)
    View llCollage;
    @BindView(R.id.llSeckill)
    View llSeckill;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.llIntegral)
    View llIntegral;
    @BindView(R.id.ivAdopt)
    View ivAdopt;
    @BindView(R.id.rvPetAdopt)
    RecyclerView rvPetAdopt;
    @BindView(R.id.rvPetSale)
    RecyclerView rvPetSale;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ivPetSell)
    View ivPetSell;
    @BindView(R.id.ivCheckIn)
    View ivCheckIn;
    @BindView(R.id.llTop)
    View llTop;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.llNotice)
    View llNotice;
    @BindView(R.id.ivShoppingCart)
    View ivShoppingCart;
    @BindView(R.id.notice_view)
    NoticeView notice_view;
    @BindView(R.id.Img_priaze)
    ImageView Img_priaze;
    @BindView(R.id.Img_GrabbingOrders)
    ImageView Img_GrabbingOrders;

    /**
     * The adapters hold these same lists, so replies are copied into them and they are never
     * reassigned.
     */
    private List<HomeKingKongNavigationBean> categoryList = new ArrayList<>();
    private List<HomeAdoptBean> adoptList = new ArrayList<>();
    private List<HomeSellBean> sellList = new ArrayList<>();
    private List<HomeGoodsBean> goodsList = new ArrayList<>();
    /**
     * These adapters are created in initAdapters, and every list callback calls
     * notifyDataSetChanged on one of them, so they must exist before the first reply arrives.
     */
    private HomeCategoryAdapter categoryAdapter;
    private HomePetAdoptAdapter adoptAdapter;
    private HomePetSaleAdapter sellAdapter;
    private HomeGoodsAdapter goodsAdapter;
    /**
     * The check-in invitation is shown at most once per fragment.
     */
    private boolean checkInNoticeShown;
    /**
     * Set by handleTabListSuccess and read by postinsertSuccess to close the questionnaire after a
     * save; it stays null while the questionnaire has not been shown.
     */
    private BabyStatisticsPopup popup;

    /**
     * The arguments bundle is empty because the home tab needs no input.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        // This instance is the presenter that initViews and the callbacks below use.
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // Every listener here is this fragment, so all taps land in onClick.
        tvSearch.setOnClickListener(this);
        ivShoppingCart.setOnClickListener(this);
        llCollage.setOnClickListener(this);
        llSeckill.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        Img_priaze.setOnClickListener(this);
        Img_GrabbingOrders.setOnClickListener(this);
        ivAdopt.setOnClickListener(this);
        ivPetSell.setOnClickListener(this);
        ivCheckIn.setOnClickListener(this);
        llNotice.setOnClickListener(this);
        // The supplier zone and pet help entries are not in the binding, so they are looked up here.
        getView().findViewById(R.id.llSupplier).setOnClickListener(this);
        getView().findViewById(R.id.llPetHelp).setOnClickListener(this);
        // Rounds the corners of the search box through the shared helper, with a radius of 50.
        Common.setClipViewCornerRadius(tvSearch, 50);
        // The top bar's white turns opaque over the first 255 pixels of scrolling.
        llTop.setBackgroundColor(Color.TRANSPARENT);
        // y is the vertical scroll offset and becomes the alpha. For example, y = 100 gives alpha
        // 100, y = 400 is capped at 255, and a negative y from overscroll is raised to 0.
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) ->
                llTop.setBackgroundColor(Color.argb(Math.min(255, Math.max(0, y)), 255, 255, 255)));
        // The adapters are set up before the requests below, so no reply can reach a callback
        // whose adapter is still null.
        initAdapters();
        showLocation();

        // These requests do not depend on one another and may answer in any order, because each
        // callback fills only its own part of the page.
        presenter.getBanner();
        presenter.HomeKingkong();
        presenter.getLista();
        // Loads the adopt list, then the sale list, then the goods list. An empty merchant id
        // asks for every merchant's pets.
        presenter.getAdoptData("");
        presenter.appVersionUpdate();
        // Only a user with a token is asked whether the questionnaire has been answered, so a
        // visitor never sees it.
        if (!TextUtils.isEmpty(Common.getToken())) {
            presenter.postapplyAdoptionByUserId();
        }
    }

    private void initAdapters() {
        // The category grid shows five cells per row.
        rvCategory.setLayoutManager(new GridLayoutManager(activity, 5));
        categoryAdapter = new HomeCategoryAdapter(R.layout.item_home_category, categoryList);
        rvCategory.setAdapter(categoryAdapter);
        // position indexes categoryList, which is the list the adapter shows, so the id sent on
        // belongs to the cell that was tapped.
        categoryAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(APP, CategoryActivity.class).putExtra("id", categoryList.get(position).getKingKongId())));

        rvPetAdopt.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adoptAdapter = new HomePetAdoptAdapter(R.layout.item_pet_adpot, adoptList);
        rvPetAdopt.setAdapter(adoptAdapter);
        // The adopt id is turned into a String with String.valueOf before it is sent, together
        // with isDetails set to true.
        adoptAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(APP, PetAdoptDetailsActivity.class)
                        .putExtra("isDetails", true)
                        .putExtra("id", String.valueOf(adoptList.get(position).getAdoptId()))));

        // Sale pets scroll sideways in one row, like the adopt row.
        rvPetSale.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        sellAdapter = new HomePetSaleAdapter(R.layout.item_home_pet_sale, sellList);
        rvPetSale.setAdapter(sellAdapter);
        sellAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(APP, PetSellDetailsActivity.class).putExtra("id", sellList.get(position).getPetSaleId())));

        rvGoods.setLayoutManager(new GridLayoutManager(activity, 2));
        // With nested scrolling off, the two-column goods grid follows the outer scroll view
        // instead of scrolling on its own.
        rvGoods.setNestedScrollingEnabled(false);
        goodsAdapter = new HomeGoodsAdapter(R.layout.item_home_goods, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(APP, GoodsDetailsActivity.class).putExtra("id", goodsList.get(position).getCommodityId())));
    }

    /**
     * With the location permission, the last known position is kept as DISTANCE ("lng,lat", the
     * shop list sorts by it) and its city is shown in the top bar.
     */
    private void showLocation() {
        // Without the coarse location permission, the function returns at once: DISTANCE is not
        // written and the location text keeps whatever the layout gives it.
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider's last cached fix is read and no updates are requested, so a
        // device with no cached fix shows no city.
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            return;
        }
        SPUtils.getInstance().putString("DISTANCE", location.getLongitude() + "," + location.getLatitude());
        // Locale.CHINA asks the geocoder for place names in Chinese where it has them.
        Geocoder geocoder = new Geocoder(activity, Locale.CHINA);
        TextView locationView = tvLocation;
        // getFromLocation can block on a lookup, so it runs off the main thread, and the text is
        // set through post because views may only be changed on the main thread.
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first match is asked for. If none comes back, the city text is left
                // unchanged, and a null locality shows as empty text.
                if (addresses != null && !addresses.isEmpty()) {
                    String city = addresses.get(0).getLocality();
                    locationView.post(() -> locationView.setText(city));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * The check-in status is asked again on every resume, so signing in elsewhere takes effect.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // A visitor is never asked, so the check-in invitation cannot appear before login.
        if (!TextUtils.isEmpty(Common.getToken())) {
            presenter.getCheckInStatus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cases up to llPetHelp open their screens without any login check.
            case R.id.tvSearch:
                startActivity(new Intent(APP, SearchActivity.class));
                break;
            case R.id.llCollage:
                startActivity(new Intent(APP, CollageListActivity.class));
                break;
            case R.id.llSeckill:
                startActivity(new Intent(APP, SeckillActivity.class));
                break;
            case R.id.ivAdopt:
                startActivity(new Intent(APP, AdoptPetActivity.class));
                break;
            case R.id.ivPetSell:
                startActivity(new Intent(APP, PetBuyOrSellActivity.class));
                break;
            case R.id.llNotice:
                startActivity(new Intent(APP, NoticeActivity.class));
                break;
            case R.id.llSupplier:
                startActivity(new Intent(APP, SupplierActivity.class));
                break;
            case R.id.llPetHelp:
                startActivity(new Intent(APP, PetHelpActivity.class));
                break;
            // The entries below act for the user, so a visitor is sent to log in first.
            case R.id.ivShoppingCart:
                startWithLogin(ShoppingCartActivity.class);
                break;
            case R.id.llIntegral:
                startWithLogin(IntegralActivity.class);
                break;
            case R.id.Img_priaze:
                startWithLogin(TurntableActivity.class);
                break;
            case R.id.Img_GrabbingOrders:
                startWithLogin(GrabbingOrdersActivity.class);
                break;
            case R.id.ivCheckIn:
                startWithLogin(SignIinPointsActivity.class);
                break;
        }
    }

    /**
     * An empty or null token counts as a visitor, and the login screen opens instead of cls.
     * Nothing records which entry was tapped, so after logging in the user has to tap it again.
     */
    private void startWithLogin(Class<?> cls) {
        if (TextUtils.isEmpty(Common.getToken())) {
            startActivity(new Intent(APP, LoginActivity.class));
        } else {
            startActivity(new Intent(APP, cls));
        }
    }

    @Override
    public void handleBannerSuccess(List<HomeBannerBean> rotationImg) {
        // Only the image URLs are handed to the banner, in the order of the reply.
        List<String> bannerList = new ArrayList<>();
        for (HomeBannerBean bean : rotationImg) {
            bannerList.add(bean.getImgUrl());
        }
        // The rounding, adapter and indicator are set again on every reply, so a repeated reply
        // replaces the images rather than adding to them.
        Common.setClipViewCornerRadius(banner, 20);
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new CircleIndicator(activity));
        banner.start();
    }

    @Override
    public void HomeKingkong(List<HomeKingKongNavigationBean> data) {
        // clear and addAll keep the same list object the adapter holds, so an empty reply empties
        // the grid.
        categoryList.clear();
        categoryList.addAll(data);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> data) {
        // The adopt row is replaced as a whole, and notifyDataSetChanged redraws every row of it.
        adoptList.clear();
        adoptList.addAll(data);
        adoptAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleSellData(List<HomeSellBean> data) {
        // Same replace-then-notify step as the adopt row, for the sale row.
        sellList.clear();
        sellList.addAll(data);
        sellAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleGoodsData(List<HomeGoodsBean> data) {
        // Same replace-then-notify step, for the goods grid.
        goodsList.clear();
        goodsList.addAll(data);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleListSuccess(List<NoticeListBean> data) {
        // Only the titles reach the scrolling notice bar, and the notice ids are not kept here.
        List<String> notices = new ArrayList<>();
        for (NoticeListBean bean : data) {
            notices.add(bean.getNoticeTitle());
        }
        notice_view.setNotices(notices);
    }

    /**
     * "1" means already checked in today; otherwise the invitation is shown once.
     */
    @Override
    public void handleStatusSuccess(String data) {
        // For example, a first resume with "0" shows the popup and sets the flag, and a later
        // resume with "0" returns at the flag. A null value does not equal "1", so it counts as
        // not checked in.
        if ("1".equals(data) || checkInNoticeShown) {
            return;
        }
        checkInNoticeShown = true;
        new XPopup.Builder(activity).asCustom(new CheckInNoticePopup(activity)).show();
    }

    /**
     * data 0 means the questionnaire is not answered yet: its pet labels are loaded and it is
     * shown.
     */
    @Override
    public void applyAdoptionByUserIdSuccess(SettleStartBean baseBean) {
        // Any other code, or any other data value, leaves the questionnaire unasked.
        if (baseBean.getCode() == 200 && baseBean.getData() == 0) {
            presenter.getTabList();
        }
    }

    @Override
    public void handleTabListSuccess(List<PetCategoryBean> data) {
        // Each reply creates a new popup, which replaces the one kept before.
        popup = new BabyStatisticsPopup(activity, data);
        // The popup returns the five answers, and saving them goes to the presenter, whose reply
        // comes back through postinsertSuccess.
        popup.setListener((labelIds, sex, age, experience, work) ->
                presenter.postinsert(labelIds, sex, age, experience, work));
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    @Override
    public void postinsertSuccess(BaseBean data) {
        // Only code 200 closes the popup, so after a failure it stays open and can be sent again.
        // The reply message is shown either way.
        if (data.getCode() == 200 && popup != null) {
            popup.dismiss();
        }
        toast(data.getMsg());
    }

    /**
     * The update check itself is MainActivity's; an empty reply means there is nothing to offer.
     */
    @Override
    public void appVersionUpdate(List<AppversionBean> data) {
        // Outside MainActivity, or with a null or empty list, the reply is simply dropped.
        if (activity instanceof MainActivity && data != null && !data.isEmpty()) {
            ((MainActivity) activity).appVersionUpdate(data);
        }
    }

    /**
     * The prize list is not shown on the home page; the wheel has its own screen.
     */
    @Override
    public void handleTeamSuccess(List<TurntableBean> data) {
    }

    /**
     * The check-in days are shown on the check-in screens, not here.
     */
    @Override
    public void checkinDateSuccess(List<SignIinPointsBean> data) {
    }
}
