/*
 * Declares the single callback through which the presenter hands a fetched listing list to its
 * screen.
 */
package com.ixsazo.petlove.love.publish_list.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.love.publish_list.model.bean.ReleaseListBean;

import java.util.List;

public interface ILovePublishListView extends IBaseView {
    void handleListSuccess(List<ReleaseListBean> data);
}
