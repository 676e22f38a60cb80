package com.ixsazo.petlove.love.pair.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stacked-cards effect: the current card and the ones swiped away move normally, while the cards
 * still to come are pulled back behind the current one, each a little smaller and lower than the
 * card before it. Needs reverse drawing order so that earlier cards lie on top.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_STEP = 0.08f;
    private static final float OFFSET_DP = 12f;

    private final ViewPager mViewPager;

    public CardPageTransformer(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setTranslationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Undo the pager's own sideways offset (page width plus margin per position).
            page.setTranslationX(-position * (page.getWidth() + mViewPager.getPageMargin()));
            page.setTranslationY(position * OFFSET_DP * page.getResources().getDisplayMetrics().density);
            float scale = 1 - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
