package com.ixsazo.petlove.video.main;

import androidx.fragment.app.FragmentManager;

import com.ixsazo.petlove.base.BaseFragment1;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.List;

/**
 * TabAdapter for the video pages, which are built on BaseFragment1.
 */
public class TabAdapter1 extends TabAdapter {

    public TabAdapter1(FragmentManager fm, List<BaseFragment1> fragments) {
        super(fm, fragments);
    }
}
