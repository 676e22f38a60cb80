// Stand-in for XPopup 1.x (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup whose layout sits in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createPopupContent(View implView) {
        ((FrameLayout.LayoutParams) implView.getLayoutParams()).gravity = Gravity.CENTER;
        addView(implView);
        return implView;
    }
}
