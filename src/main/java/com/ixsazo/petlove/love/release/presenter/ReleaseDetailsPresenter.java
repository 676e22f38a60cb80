/*
 * Asks the model to delete an entry by id and reports back to the view: success on code 200,
 * otherwise a toast of the server message.
 */
package com.ixsazo.petlove.love.release.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.release.model.ReleaseDetailsModel;
import com.ixsazo.petlove.love.release.ui.IReleaseDetailsView;

public class ReleaseDetailsPresenter extends BasePresenter<IReleaseDetailsView> {

    private ReleaseDetailsModel model = new ReleaseDetailsModel();

    public void delete(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete(id, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response may arrive after the view has gone, so it is checked again before
                // use.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleDeleteSuccess();
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Aborts any request still in flight for this presenter's model.
        model.cancel();
    }
}
