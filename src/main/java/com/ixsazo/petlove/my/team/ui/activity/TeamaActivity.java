/*
 * Shows a "my team" screen with three tabs, all, direct and indirect. Each tab is backed by an
 * OrderFragment created with index 0, 1 or 2 and paged by a ViewPager that the TabLayout follows.
 * It reuses the order screen's layout and runs without a presenter.
 */
package com.ixsazo.petlove.my.team.ui.activity;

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
import com.ixsazo.petlove.my.order.list.ui.fragment.OrderFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamaActivity extends BaseActivity implements View.OnClickListener {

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
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            int identity = intent.getIntExtra("identity", 0);
            // identities 4 and 5 get no tabs
            if (identity == 4 || identity == 5) {
                // Only the tab strip is hidden; the pager still holds three pages.
                tabLayout.setVisibility(View.GONE);
            }
        }
        title.setText("我的团队");

        back.setOnClickListener(view -> finish());
        List<String> tabs = new ArrayList<>();
        tabs.add("全部");
        tabs.add("直推");
        tabs.add("间推");
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // The index passed to newInstance equals the tab position, so 全部 gets 0 and 间推 gets 2.
            OrderFragment fragment = OrderFragment.newInstance(i);
            fragment.setTitle(tabs.get(i));
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        // Runs after the pager has its adapter, so the TabLayout can build one tab per page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
    }
}
