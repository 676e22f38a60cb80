/*
 * Callback the share list presenter uses to deliver a successful picture list to its screen.
 */
package com.ixsazo.petlove.my.share.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.share.model.bean.ShareListBean;

import java.util.List;

public interface IShareListView extends IBaseView {
    void handleListSuccess(List<ShareListBean> data);
}
