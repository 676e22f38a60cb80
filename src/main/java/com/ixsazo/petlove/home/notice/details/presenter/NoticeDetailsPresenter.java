/*
 * Fetches one notice for the details screen and passes its data payload to the attached view;
 * cancel aborts the model's pending requests.
 */
package com.ixsazo.petlove.home.notice.details.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.notice.details.model.NoteiceDetailBean;
import com.ixsazo.petlove.home.notice.details.model.NoticeDetailsModel;
import com.ixsazo.petlove.home.notice.details.ui.INoticeDetailsView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

public class NoticeDetailsPresenter extends BasePresenter<INoticeDetailsView> {
    private NoticeDetailsModel model = new NoticeDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getData(String id) {
        // Returns early, with no request and no callback, when the view is detached or the network
        // is down.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getData(id,new JsonCallBack1<BaseBean<NoteiceDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<NoteiceDetailBean> listBaseBean) {
                // Only the data payload reaches the view; the wrapper's other fields are not read
                // here.
                getView().handleListSuccess(listBaseBean.getData());
            }
        });
    }
}
