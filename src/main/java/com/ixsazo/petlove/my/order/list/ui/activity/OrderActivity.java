/*
 * Hosts the order list screen. Five tabs are placed in a ViewPager linked to a TabLayout, and each
 * tab is an OrderFragment created with its tab index. The page shown first comes from the intent's
 * "status" extra. Leaving the screen, by the back arrow or by the system back key, starts
 * MainActivity.
 */
package com.ixsazo.petlove.my.order.list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.order.list.ui.fragment.OrderFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the tab selected at start; it stays 0, the first tab, when the extra is absent.
     */
    private int status;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            status = intent.getIntExtra("status", 0);
        }
        title.setText("我的订单");
        back.setOnClickListener(this);
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("待发货");
        list.add("待收货");
        list.add("待评价");
        List<BaseFragment> fragments = new ArrayList<>();
        // The loop index is passed to newInstance, so each fragment's argument equals its tab
        // position: index 1 gets the second title, and so on.
        for (int i = 0; i < list.size(); i++) {
            OrderFragment intentFragment = OrderFragment.newInstance(i);
            intentFragment.setTitle(list.get(i));
            fragments.add(intentFragment);
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager so the tab strip follows the selected page; a status of 2
        // opens the third tab.
        viewPager.setCurrentItem(status);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                // MainActivity is started first, and then this activity closes.
                doBack();
                finish();
                break;
        }
    }

    private void doBack() {
        startActivity(new Intent(APP, MainActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and then MainActivity is started, the
        // same result as the back arrow.
        super.onBackPressed();
        doBack();
    }
}
