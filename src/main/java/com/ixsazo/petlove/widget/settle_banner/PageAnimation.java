/*
 * Shrinks, fades and lowers pages as they move off centre. Scale falls linearly from 1 at position
 * 0 to 0.75 at ±1, alpha falls to 0.5, and elevation is alpha times 12. The pivot sits on the edge
 * facing the centre, so each page shrinks toward its neighbour.
 */
package com.ixsazo.petlove.widget.settle_banner;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class PageAnimation implements ViewPager.PageTransformer {
    final float SCALE_MAX = 0.75f;

    final float ALPHA_MAX = 0.5f;

    final float MAX_Z = 12f;


    public PageAnimation() {
    }

    @Override
    public void transformPage(View view, float position) {

        // Both branches equal 1 − 0.25 × |position| for scale and 1 − 0.5 × |position| for alpha;
        // for example, −0.4 gives scale 0.9, alpha 0.8 and elevation 9.6.
        float scaleFactor = position < 0 ? (1 - SCALE_MAX) * position +1 : (SCALE_MAX-1) * position +1;
        float alphaFactor = position < 0 ? (1 - ALPHA_MAX) * position +1 : (ALPHA_MAX-1) * position +1;


        if(position < 0) {
            ViewCompat.setPivotX(view, view.getWidth());
            ViewCompat.setPivotY(view, view.getHeight() / 2 );
        } else {
            ViewCompat.setPivotX(view, 0);
            ViewCompat.setPivotY(view, view.getHeight() / 2);
        }
        ViewCompat.setScaleX(view, scaleFactor);
        ViewCompat.setScaleY(view, scaleFactor);
        // Math.abs keeps alpha and elevation non-negative once |position| passes 2.
        ViewCompat.setAlpha(view,Math.abs(alphaFactor));
        ViewCompat.setElevation(view, Math.abs(alphaFactor) * MAX_Z);

    }
}
