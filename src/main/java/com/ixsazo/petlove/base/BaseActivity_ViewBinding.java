/*
 * Empty Unbinder: it binds no views and its unbind does nothing.
 */
package com.ixsazo.petlove.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * BaseActivity 自身没有绑定控件；子类的 ViewBinding 以它为父类
 */
public class BaseActivity_ViewBinding implements Unbinder {
    /**
     * 没有自己 ViewBinding 的子类（用 findViewById 取控件）由 ButterKnife 调用这个构造方法
     */
    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    }

    /**
     * Subclasses that override unbind must call this super method.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
