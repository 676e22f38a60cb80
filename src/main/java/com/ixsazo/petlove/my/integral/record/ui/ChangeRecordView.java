/*
 * Callback that the exchange-record screen implements to receive the fetched record list.
 */
package com.ixsazo.petlove.my.integral.record.ui;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface ChangeRecordView extends IBaseView {
    void ChangeRecordSuccess(List<ChangeRecordBean> data);
}
