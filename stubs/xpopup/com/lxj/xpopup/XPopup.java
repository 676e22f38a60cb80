// Stand-in for XPopup 1.x (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Entry point: a Builder collects the options and hands them to a custom popup.
 */
public class XPopup {

    public static class Builder {
        private boolean hasShadowBg = true;
        private boolean autoOpenSoftInput;
        private View atView;
        private int offsetX;
        private int offsetY;
        private boolean isCenterHorizontal;

        /**
         * The context is not kept: a popup shows over the Activity of its own context.
         */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The shadow always reaches over the status bar here, which is what true asks for.
         */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            this.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(hasShadowBg, autoOpenSoftInput, atView, offsetX, offsetY, isCenterHorizontal);
            return popupView;
        }
    }
}
