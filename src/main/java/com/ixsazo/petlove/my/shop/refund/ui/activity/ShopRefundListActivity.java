/*
 * Screen holding four refund-list tabs for a merchant. Each tab is a ShopRefundListFragment built
 * with its tab index as the type, paged by a ViewPager that the TabLayout follows. There is no
 * presenter here because each fragment loads its own data, and the back arrow just finishes the
 * activity.
 */
package com.ixsazo.petlove.my.shop.refund.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.shop.refund.ui.fragment.ShopRefundListFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-商家-退货退款列表
 */
public class ShopRefundListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_refund_list;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("退货退款");
        // Tab order matters: the index becomes the fragment's type filter sent to the server, so
        // 全部 is type 0 and 处理完成 is type 3.
        List<String> arrTab = new ArrayList<>();
        arrTab.add("全部");
        arrTab.add("待处理");
        arrTab.add("已处理");
        arrTab.add("处理完成");
        List<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < arrTab.size(); i++) {
            ShopRefundListFragment fragment = ShopRefundListFragment.newInstance(i);
            fragment.setTitle(arrTab.get(i));
            fragmentList.add(fragment);
        }
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragmentList));
        // This must come after setAdapter, because setupWithViewPager builds the tabs from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
