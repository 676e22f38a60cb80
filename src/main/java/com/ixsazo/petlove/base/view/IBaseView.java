package com.ixsazo.petlove.base.view;

/**
 * 所有 View 接口的基类，由 BaseActivity / BaseFragment 实现
 */
public interface IBaseView {
    void toast(String msg);

    void showLoading();

    void dismissLoading();

    /**
     * 清除登录信息并打开登录页
     */
    void toLogin();
}
