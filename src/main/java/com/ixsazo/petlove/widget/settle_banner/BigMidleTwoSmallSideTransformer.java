/*
 * Changes only vertical scale. Pages at or left of position 0 and beyond 0.66 stay at 0.8, and
 * scale rises linearly to about full height near one third, then falls back.
 */
package com.ixsazo.petlove.widget.settle_banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Description : 首页轮播动画（中间大，两边小）
 */
public class BigMidleTwoSmallSideTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 1.0f;

    public BigMidleTwoSmallSideTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {

        if (position <= 0) {
            view.setScaleY(MIN_SCALE);
        } else if (position <= 0.33f) {
            // For example, position 0.165 gives 0.8 + (0.165 / 0.333) × 0.2 ≈ 0.899.
            view.setScaleY(MIN_SCALE + (position / 0.333f) * (MAX_SCALE - MIN_SCALE));
        } else if (position <= 0.66f) {
            view.setScaleY(MAX_SCALE - ((position - 0.333f) / (0.333f)) * (MAX_SCALE - MIN_SCALE));
        } else {
            view.setScaleY(MIN_SCALE);
        }
    }
}
