/*
 * View contract for the notice list screen, which receives the fetched notices from
 * NoticePresenter.
 */
package com.ixsazo.petlove.home.notice.list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;

import java.util.List;

public interface INoticeView extends IBaseView {
    void handleListSuccess(List<NoticeListBean> listBeans);

}
