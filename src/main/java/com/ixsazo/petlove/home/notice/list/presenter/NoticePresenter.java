/*
 * Loads the notice list for NoticeActivity: checks the view and the network, asks the model, and
 * on a code-200 response passes the list to the view.
 */
package com.ixsazo.petlove.home.notice.list.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.notice.list.model.NoticeModel;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.home.notice.list.ui.INoticeView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class NoticePresenter extends BasePresenter<INoticeView> {
    private NoticeModel model = new NoticeModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getList(new JsonCallBack1<BaseBean<List<NoticeListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<NoticeListBean>> listBaseBean) {
                // The response arrives asynchronously, so the view may have detached since the
                // request was sent; it is checked again here.
                if (!isViewAttached()) return;
                // Any other code is dropped with no call to the view, so the screen keeps its
                // previous list.
                if (listBaseBean.getCode() == 200) {
                    List<NoticeListBean> list = listBaseBean.getData();
                    getView().handleListSuccess(list);
                }
            }
        });
    }
}
