package com.ixsazo.petlove.video.main.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsazo.petlove.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a list of fragments. Each page's tab title is the fragment's own title, so
 * setTitle must be called before setupWithViewPager builds the tabs.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private List<? extends BaseFragment> fragments;

    /**
     * Only the page on screen is resumed, so onFragmentResume runs each time a page is shown.
     */
    public TabAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
