/*
 * View contract that receives a team reply together with the type that was requested.
 */
package com.ixsazo.petlove.my.team.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.team.model.bean.TeamBean;

public interface ITeamView extends IBaseView {

    void handleTeamSuccess(TeamBean bean, String type);
}
