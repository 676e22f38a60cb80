/*
 * Stacks two full-size child views and spins the lower one, which carries the loading image, one
 * full turn per second at constant speed. The upper child is left empty. startLoop and stopLoop
 * start and cancel the same animator.
 */
package com.ixsazo.petlove.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.ixsazo.petlove.R;

public class LoopBackgroundView extends FrameLayout {
    private ObjectAnimator operatingAnim;

    public LoopBackgroundView(Context context) {
        super(context);
        initView(context);
    }

    public LoopBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoopBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View bg = new View(context);
        // One params object serves both children, so both fill this layout.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bg.setBackgroundResource(R.mipmap.loading_background);
        bg.setLayoutParams(layoutParams);
        addView(bg);

        View fg = new View(context);
        fg.setLayoutParams(layoutParams);
        addView(fg);

        operatingAnim = ObjectAnimator.ofFloat(bg, "rotation", 0.0f, 360.0f);
        operatingAnim.setDuration(1000);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // Each repeat restarts from 0, so the spin never ends on its own.
        operatingAnim.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * 开始循环，从0 - 360无限循环
     */
    public void startLoop() {
        if (operatingAnim != null) {
            operatingAnim.start();
        }
    }

    public void stopLoop() {
        if (operatingAnim != null) {
            // Cancelling leaves the image at the angle it had reached, and a later start begins
            // again from 0.
            operatingAnim.cancel();
        }
    }
}
