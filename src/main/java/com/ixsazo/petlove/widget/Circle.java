/*
 * Draws a filled circle whose radius and colour come from the Circle XML attributes or from the
 * setters. Measuring sizes the view to the diameter plus padding unless the parent fixes the size.
 * Drawing centres the circle one radius in from the left and top padding.
 */
package com.ixsazo.petlove.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixsazo.petlove.R;

public class Circle extends View {
    protected int mRadius = 10;

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.Circle);
            // index 1: radius, index 0: color
            mRadius = array.getDimensionPixelOffset(1, mRadius);
            mColor = array.getColor(0, Color.BLACK);
        } catch (Exception e) {
            // A failure here keeps the default radius, and if it happens before the colour is
            // read, the colour stays 0.
            e.printStackTrace();
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
    }

    protected int mColor;
    protected Paint paint;

    public Circle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle (Context context) {
        this (context,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getMeasureSize(widthMeasureSpec, true);
        int height = getMeasureSize(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(mColor);
        // When an exact size is larger than the diameter, the circle sits in the top-left corner
        // rather than the middle.
        canvas.drawCircle(mRadius + getPaddingLeft(), mRadius + getPaddingTop(), mRadius, paint);
    }

    private int getMeasureSize(int measureSpec, boolean isWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // Example: a radius of 10 with 4 px padding on each side gives 28 in AT_MOST or
        // UNSPECIFIED mode, while EXACTLY 50 returns 50.
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        return mRadius * 2 + padding;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        // This only redraws; no layout is requested, so the measured size keeps the old radius.
        invalidate();
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }
}
