// Stand-in for XPopup 1.x (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup shown next to the view given to XPopup.Builder.atView: below it, or above it when
 * there is no room below, moved by offsetX/offsetY, optionally centred on it.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected View createPopupContent(View implView) {
        FrameLayout container = new FrameLayout(getContext());
        container.setBackground(getPopupBackground());
        container.addView(implView);
        addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (atView == null) {
            return;
        }
        int[] popupLocation = new int[2];
        getLocationInWindow(popupLocation);
        int[] anchorLocation = new int[2];
        atView.getLocationInWindow(anchorLocation);
        int anchorLeft = anchorLocation[0] - popupLocation[0];
        int anchorTop = anchorLocation[1] - popupLocation[1];
        int width = popupContent.getMeasuredWidth();
        int height = popupContent.getMeasuredHeight();

        int x = anchorLeft + offsetX;
        if (isCenterHorizontal) {
            x += (atView.getWidth() - width) / 2;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = anchorTop + atView.getHeight() + offsetY;
        if (y + height > getHeight() && anchorTop - height - offsetY >= 0) {
            y = anchorTop - height - offsetY;
        }
        // The content is placed at once in this stub, with no animation, unlike XPopup, which
        // animates attach popups in and out.
        popupContent.layout(x, y, x + width, y + height);
    }
}
