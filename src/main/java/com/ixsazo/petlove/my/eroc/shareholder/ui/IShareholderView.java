/*
 * Callback contract through which the shareholder presenter delivers the loaded list.
 */
package com.ixsazo.petlove.my.eroc.shareholder.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.eroc.shareholder.model.bean.ShareholderBean;

import java.util.List;

public interface IShareholderView extends IBaseView {
    void handleList(List<ShareholderBean> list);
}
