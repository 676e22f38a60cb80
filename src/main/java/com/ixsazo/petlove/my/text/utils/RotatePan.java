package com.ixsazo.petlove.my.text.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The prize disc of the lucky wheel: SLOT_COUNT equal sectors in alternating colours, each
 * labelled with its prize number (slot + 1, the prizeId the draw returns). Slot 0 is centred at
 * the top and the slots follow clockwise; LuckPanLayout turns this view to stop a slot at the top.
 */
public class RotatePan extends View {

    static final int SLOT_COUNT = 8;
    private static final int[] COLORS = {Color.parseColor("#ffd75e"), Color.parseColor("#fff4d6")};

    private final Paint mSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#e5533d"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / SLOT_COUNT;
        for (int i = 0; i < SLOT_COUNT; i++) {
            // Angles count clockwise from 3 o'clock, so -90 is the top.
            float middle = -90 + i * sweep;
            mSectorPaint.setColor(COLORS[i % 2]);
            canvas.drawArc(mOval, middle - sweep / 2, sweep, true, mSectorPaint);
            double rad = Math.toRadians(middle);
            float tx = cx + (float) (radius * 0.7 * Math.cos(rad));
            float ty = cy + (float) (radius * 0.7 * Math.sin(rad)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(String.valueOf(i + 1), tx, ty, mTextPaint);
        }
    }
}
