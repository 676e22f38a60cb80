/*
 * Base for the app's fragments that use a presenter. onCreateView inflates the subclass layout,
 * binds the ButterKnife views, and creates and attaches the presenter; onViewCreated then runs
 * initViews. onDestroyView cancels and detaches the presenter before unbinding. The host activity
 * and application are captured in onAttach, before any view work. The IBaseView calls go to the
 * host activity when it implements IBaseView; otherwise toast falls back to the application toast
 * and the other calls do nothing.
 */
package com.ixsazo.petlove.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.base.view.IBaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载布局、绑定控件、创建 Presenter，每次可见时回调 onFragmentResume()
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment implements IBaseView {
    /**
     * Null when createPresenter returns null, and every use in this class checks for that.
     */
    protected P presenter;
    protected BaseApp APP;
    protected Activity activity;
    protected boolean isInit;
    private String title;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity, because toast, showLoading,
        // dismissLoading and toLogin are routed through it.
        activity = (Activity) context;
        APP = BaseApp.APP;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        // The unchecked cast to V only holds if the subclass itself implements the V it declares.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after onCreateView, so the bound views and the attached presenter are
        // ready inside it.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        // The presenter is tied to the view, not to the fragment, so a fragment whose view is
        // recreated gets a new presenter in onCreateView.
        if (presenter != null) {
            presenter.cancel();
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 页面每次回到前台时调用，子类在这里刷新数据
     */
    protected void onFragmentResume() {
    }

    /**
     * The title is only stored here, and this class never shows it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void toast(String msg) {
        if (activity instanceof IBaseView) {
            ((IBaseView) activity).toast(msg);
        } else {
            BaseApp.APP.toast(msg);
        }
    }

    @Override
    public void showLoading() {
        if (activity instanceof IBaseView) {
            ((IBaseView) activity).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (activity instanceof IBaseView) {
            ((IBaseView) activity).dismissLoading();
        }
    }

    @Override
    public void toLogin() {
        if (activity instanceof IBaseView) {
            ((IBaseView) activity).toLogin();
        }
    }
}
