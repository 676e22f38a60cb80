package com.ixsazo.petlove.base;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.base.view.IBaseView;

/**
 * 视频页使用的 Fragment 基类，与 BaseFragment 相同
 */
public abstract class BaseFragment1<V extends IBaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {
}
