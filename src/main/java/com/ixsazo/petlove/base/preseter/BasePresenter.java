/*
 * Holds the view through a WeakReference between attachView and detachView, so getView yields null
 * once the view is detached or collected. Subclasses check isViewAttached or
 * unViewAttachedOrNetworkDisconnected before using the view. Subclasses supply cancel.
 */
package com.ixsazo.petlove.base.preseter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.base.view.IBaseView;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：弱引用持有 View，界面销毁后回调不再触达 View
 */
public abstract class BasePresenter<V extends IBaseView> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    protected boolean isViewAttached() {
        return getView() != null;
    }

    /**
     * View 未绑定或无网络时返回 true，调用方直接返回，不发请求也不提示
     */
    protected boolean unViewAttachedOrNetworkDisconnected() {
        if (!isViewAttached()) {
            return true;
        }
        // Uses the static application context, so BaseApp.onCreate must already have run. A
        // missing connectivity service or no active network both count as disconnected.
        ConnectivityManager manager = (ConnectivityManager) BaseApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public abstract void cancel();
}
