/*
 * Bridges ITeamView and TeamModel: getList asks the model for one team type. A code-200 reply's
 * data is handed to the view together with the requested type; any other code toasts the server
 * message.
 */
package com.ixsazo.petlove.my.team.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.my.team.model.TeamModel;
import com.ixsazo.petlove.my.team.model.bean.TeamBean;
import com.ixsazo.petlove.my.team.ui.ITeamView;

public class TeamPresenter extends BasePresenter<ITeamView> {

    private TeamModel model = new TeamModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String type) {
        // The request is skipped entirely when no view is attached or the network is down, so no
        // callback runs.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(type, new JsonCallBack1<BaseBean<TeamBean>>() {
            @Override
            public void onSuccess(BaseBean<TeamBean> bean) {
                // The view may detach while the request is in flight, so it is checked again
                // before use.
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode() == 200) {
                    getView().handleTeamSuccess(bean.getData(),type);
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
