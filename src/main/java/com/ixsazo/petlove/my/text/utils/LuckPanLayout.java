package com.ixsazo.petlove.my.text.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * Frame of the lucky wheel: draws the rim and turns the RotatePan placed inside it. rotate spins
 * the pan several whole turns and stops it with the given slot under the pointer at the top,
 * then reports that slot through AnimationEndListener.
 */
public class LuckPanLayout extends RelativeLayout {

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private static final int TURNS = 6;
    private static final long DURATION = 4000;

    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationEndListener mAnimationEndListener;
    private ObjectAnimator mAnimator;

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRimPaint.setColor(Color.parseColor("#e5533d"));
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        mAnimationEndListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mRimPaint);
    }

    /**
     * @param position slot to stop at, from 0
     * @param delay    milliseconds before the pan starts turning
     */
    public void rotate(final int position, int delay) {
        View pan = findPan();
        // A spin still running is finished first, so its result is reported before the new one.
        if (mAnimator != null) {
            mAnimator.end();
        }
        float from = pan.getRotation() % 360;
        // Slot i sits i sectors clockwise from the top, so the pan ends turned back by that angle.
        float stop = (360 - position * 360f / RotatePan.SLOT_COUNT) % 360;
        float to = TURNS * 360 + stop;
        mAnimator = ObjectAnimator.ofFloat(pan, View.ROTATION, from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.setStartDelay(delay);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (mAnimationEndListener != null) {
                    mAnimationEndListener.endAnimation(position);
                }
            }
        });
        mAnimator.start();
    }

    private View findPan() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
