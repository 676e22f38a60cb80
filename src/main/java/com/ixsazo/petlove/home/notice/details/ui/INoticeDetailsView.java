/*
 * View contract for the notice details screen, which receives a fetched notice from its presenter.
 */
package com.ixsazo.petlove.home.notice.details.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.home.notice.details.model.NoteiceDetailBean;

public interface INoticeDetailsView extends IBaseView {
    void handleListSuccess(NoteiceDetailBean data);

}
