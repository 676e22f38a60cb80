/*
 * Hosts one store's screen: initViews reads the store id from the launching intent and asks
 * GoodsShopPresenter for the store data. When handleDataSuccess arrives, it keeps the store type
 * and phone, builds the home, category and introduction fragments, and checks the home tab, which
 * shows the first fragment. Tab changes swap fragments in flContent by hiding the current one and
 * showing or adding the next, so each fragment keeps its state. The customer tab opens the dialer
 * or the login screen and then re-checks the tab that was showing.
 */
package com.ixsazo.petlove.shop.goods.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindAnim;
import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.shop.goods.category.ui.fragment.ShopCategoryFragment;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.home.ui.fragment.ShopHomeFragment;
import com.ixsazo.petlove.shop.goods.home.ui.fragment.ShopHomeFragmentRescue;
import com.ixsazo.petlove.shop.goods.introduce.ui.ShopIntroduceFragment;
import com.ixsazo.petlove.shop.goods.main.presenter.GoodsShopPresenter;
import com.ixsazo.petlove.shop.search.ui.ShopSearchActivity;

public class GoodsShopActivity extends BaseActivity<IGoodsShopView, GoodsShopPresenter> implements IGoodsShopView, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    //--btn
    @BindView(R.id.rgMenu)
    RadioGroup rgMenu;
    @BindView(R.id.rbHome)
    RadioButton rbHome;
    //--views
    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.tvInputSearch)
    View tvInputSearch;
    @BindView(R.id.llSearch)
    View llSearch;
    @BindView(R.id.ivLeft)
    View back;
    //--resources
    @BindAnim(R.anim.anim_scale)
    Animation anim_scale;
    @BindColor(R.color.theme)
    int font_theme;
    /**
     * Created in initFragments only after the store data arrives; until then they are null and
     * replace() ignores them.
     */
    private Fragment home;
    private Fragment category;
    private Fragment shop;
    private FragmentManager fmManager;
    /**
     * The fragment now visible in flContent; the customer tab also uses it to restore the checked
     * button.
     */
    private Fragment currentFragment;

    private String id;
    /**
     * Store type from the server; the value "2" selects the rescue variant of the home fragment.
     */
    private String identification;
    //门店联系电话
    private String phone;

    @Override
    protected GoodsShopPresenter createPresenter() {
        return new GoodsShopPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_goods_shop;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        Log.i("ididididid", "----" + id);
        fmManager = getSupportFragmentManager();
        rgMenu.setOnCheckedChangeListener(this);
        back.setOnClickListener(this);
        tvInputSearch.setOnClickListener(this);
        Common.setClipViewCornerRadius(tvInputSearch, 30);
        // The id is null if the intent had no such extra, and it is passed on as is.
        presenter.getShopData(id);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void initFragments() {
        if (identification.equals("2")) {
            home = ShopHomeFragmentRescue.newInstance(id);
        } else {
            home = ShopHomeFragment.newInstance(id);
        }
        category = ShopCategoryFragment.newInstance(id,identification);
        shop = ShopIntroduceFragment.newInstance(id);
        // Checking the button fires onCheckedChanged, which adds home as the first fragment.
        rbHome.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        group.findViewById(checkedId).startAnimation(anim_scale);
        switch (checkedId) {
            case R.id.rbHome:
                replace(home);
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.rbCategory:
                replace(category);
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.rbShop:
                replace(shop);
                llSearch.setVisibility(View.GONE);
                break;
            // Customer is an action, not a page: after dialing or opening login, the previously
            // shown tab is checked again. That check fires this listener once more. For example,
            // from category it lands in the rbCategory case, where replace(category) returns at
            // once because category is already current.
            case R.id.rbCustomer:
                if (!TextUtils.isEmpty(Common.getToken())) {
                    callPhone();
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                // With no fragment shown yet, the customer button stays checked.
                if (currentFragment != null) {
                    group.check(currentFragment == category ? R.id.rbCategory : currentFragment == shop ? R.id.rbShop : R.id.rbHome);
                }
                break;
        }
    }

    private void replace(Fragment fragment) {
        // Null covers a tab tapped before the store data arrived; the same fragment means there is
        // nothing to swap.
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        if (currentFragment == null) {
            fmManager.beginTransaction().add(R.id.flContent, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
            return;
        }
        // Hiding rather than replacing keeps the old fragment's views and state for when its tab
        // is chosen again.
        FragmentTransaction fmTransaction = fmManager.beginTransaction().hide(currentFragment);
        if (!fragment.isAdded()) {
            fmTransaction.add(R.id.flContent, fragment);
        } else {
            fmTransaction.show(fragment);
        }
        // Allowing state loss lets the swap run even after the activity's state was saved, where a
        // plain commit would throw.
        fmTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvInputSearch:
                startActivity(new Intent(APP, ShopSearchActivity.class).putExtra("id", id));
                break;
        }
    }

    @Override
    public void handleDataSuccess(ShopHomeBean data) {
        identification = data.getIdentification();
        phone = data.getContactNumber();
        initFragments();
    }

    /**
     * ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
     * call permission is needed.
     */
    public void callPhone() {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);//调用拨打电话系统方法
        dialIntent.setData(Uri.parse("tel:" + phone));//设置需要拨打的电话号码
        startActivity(dialIntent);
    }
}
