/*
 * Builds one single-line TextView per notice inside a ViewFlipper. When there are two or more
 * notices, it flips to the next one every INTERVAL milliseconds with a vertical slide. The
 * constructor fixes the interval and both animations once, and setNotices can be called again at
 * any time to replace the content.
 */
package com.ixsazo.petlove.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 滚动公告
 * One-line notice bar: shows one notice at a time and, with more than one, scrolls the next one up
 * every few seconds.
 */
public class NoticeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int SCROLL_DURATION = 500;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Fractions are of the view's own height: 1f to 0f brings the new notice up from just
        // below, while the out animation moves the old one from 0f to -1f, one full height
        // upwards.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(SCROLL_DURATION);
        return animation;
    }

    /**
     * Replaces the notices shown, e.g. the titles of the notice list.
     */
    public void setNotices(List<String> notices) {
        // Stopping first keeps the flipper from advancing while its children are being replaced.
        stopFlipping();
        removeAllViews();
        for (String notice : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(notice);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
