package com.ixsazo.petlove.video.main.widget;

import android.view.View;

/**
 *
 * 滑动监听接口
 *
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete(View mHolder);
    /**
     * 释放
     */
    void onPageRelease(boolean isNext,int position, View mHolder);
    /**
     * 选中
     */
    void onPageSelected(int position,  boolean isBottom, View mHolder);
}
