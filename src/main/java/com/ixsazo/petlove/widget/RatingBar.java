/*
 * Draws five stars as ten-point paths and turns a touch's x position into a star count. onMeasure
 * asks for 24 dp stars with 6 dp gaps, and starSize shrinks that to the room the view is actually
 * given. onDraw and onTouchEvent both use starSize, so a touch lands on the star that was drawn
 * there. mCount is the shared state: touch sets it and drawing fills the first mCount stars.
 */
package com.ixsazo.petlove.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five drawn stars; touching or dragging over them sets the count (1 to 5) and reports it.
 * Starts at 0 stars, so nothing is reported until the user picks.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(int count);
    }

    private static final int STAR_NUM = 5;
    private static final int COLOR_ON = Color.parseColor("#fdb61f");
    private static final int COLOR_OFF = Color.parseColor("#dddddd");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;
    private final float mGap;
    private int mCount;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 24 * density;
        mGap = 6 * density;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: 48 px stars and 12 px gaps give 5*48 + 4*12 = 288 px plus
        // horizontal padding, and resolveSize lets the parent's spec cap or replace it.
        int width = (int) (mStarSize * STAR_NUM + mGap * (STAR_NUM - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Star edge in px: the configured size, shrunk when the view is given less room.
     */
    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mGap * (STAR_NUM - 1)) / STAR_NUM;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The floor of 1 px also keeps the divisor in onTouchEvent positive when the view is laid
        // out too small.
        return Math.max(1, Math.min(mStarSize, Math.min(byWidth, byHeight)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_NUM; i++) {
            float cx = getPaddingLeft() + i * (size + mGap) + outer;
            float cy = getPaddingTop() + outer;
            mStar.reset();
            // Even p gives an outer tip and odd p an inner notch, 36 degrees apart, starting at
            // -90 degrees so the first tip points straight up.
            for (int p = 0; p < 10; p++) {
                double angle = Math.toRadians(-90 + p * 36);
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            mPaint.setColor(i < mCount ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(mStar, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Example with 48 px stars, 12 px gaps and no padding: x = 130 gives 130 / 60 = 2.16,
            // truncated to 2, plus one, so 3 stars; a touch in the gap after a star counts as that
            // star.
            int count = (int) ((event.getX() - getPaddingLeft()) / (starSize() + mGap)) + 1;
            // The clamp maps touches left of the first star to 1 and past the fifth to 5, so 0 is
            // only ever the starting value.
            count = Math.max(1, Math.min(STAR_NUM, count));
            if (count != mCount) {
                mCount = count;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            }
        }
        // Returning true for every event keeps the whole gesture coming here, so moves after the
        // down are seen.
        return true;
    }
}
