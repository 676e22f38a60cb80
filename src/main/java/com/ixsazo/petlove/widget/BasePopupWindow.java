/*
 * Base class for full-screen popups. The constructor inflates the layout a subclass names, binds
 * the subclass's ButterKnife fields to that view, then applies the window settings in initView.
 * Toasts go through one reused Toast built on the application context.
 */
package com.ixsazo.petlove.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixsazo.petlove.R;

public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    private Toast toast;

    public BasePopupWindow(Context context) {
        // Only the application context is kept, but inflation still uses the caller's context and
        // so gets its theme.
        this.context = context.getApplicationContext();
        // getLayoutRes runs inside the superclass constructor, before subclass fields are
        // initialised, so it must not depend on them.
        View content = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(content);
        ButterKnife.bind(this, content);

        initView();
    }

    protected void initView() {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.anim_menu_bottombar);

    }

    public void show(View parent) {
        if (parent == null) return;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void toast(CharSequence toast) {
        // Reusing one Toast means rapid calls replace the shown text instead of queueing a new
        // toast each time.
        if (this.toast == null) {
            this.toast = Toast.makeText(context, toast, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(toast);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }

    public void toast(int resId) {
        if (this.toast == null) {
            this.toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(resId);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }

    public abstract int getLayoutRes();
}
