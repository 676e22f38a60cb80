// Stand-in for XPopup 1.x (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A popup that covers its Activity's window: it is added to the decor view over a dim or clear
 * background, and a tap outside its content closes it. The layout from getImplLayoutId() is
 * inflated on the first show, then onCreate() runs once.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    protected boolean hasShadowBg = true;
    protected boolean autoOpenSoftInput;
    protected View atView;
    protected int offsetX;
    protected int offsetY;
    protected boolean isCenterHorizontal;
    protected View popupContent;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(boolean hasShadowBg, boolean autoOpenSoftInput, View atView,
                           int offsetX, int offsetY, boolean isCenterHorizontal) {
        this.hasShadowBg = hasShadowBg;
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.atView = atView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isCenterHorizontal = isCenterHorizontal;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /**
     * Puts the inflated layout in its place inside this view and returns the view that counts as
     * the popup's content.
     */
    protected abstract View createPopupContent(View implView);

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (popupContent == null) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupContent = createPopupContent(implView);
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (autoOpenSoftInput) {
            final EditText editText = findEditText(popupContent);
            if (editText != null) {
                editText.requestFocus();
                post(new Runnable() {
                    @Override
                    public void run() {
                        getInputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        if (autoOpenSoftInput) {
            getInputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches never reach the screen below; a tap that ends outside the content closes the popup.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            popupContent.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText editText = findEditText(group.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
