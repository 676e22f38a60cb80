/*
 * Enlarges pages near the centre. Within one page of position 0, scale runs linearly from 1.2 at
 * the centre down to 1 at ±1, and the page shifts toward the centre by twice its scale, in pixels.
 */
package com.ixsazo.petlove.widget.settle_banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 1.2F;

    public CardTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position >= -1.0F && position <= 1.0F) {
            // For example, position 0.5 gives 1 + 0.5 × 0.2 = 1.1, and the page moves 2.2 pixels
            // left.
            float scale = MIN_SCALE + (1.0F - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            float translate = scale * 2.0F;
            page.setScaleX(scale);
            if(position > 0.0F) {
                page.setTranslationX(-translate);
            } else if(position < 0.0F) {
                page.setTranslationX(translate);
            }

            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }

    }
}
