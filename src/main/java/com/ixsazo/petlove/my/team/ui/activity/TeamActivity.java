/*
 * Shows the user's shared team under three tabs, all, direct and indirect, mapped to types "1",
 * "2" and "3". Every tab click and every resume requests that type through TeamPresenter and
 * recolors the three labels. Replies arrive in handleTeamSuccess, which refreshes the tab counts
 * from type "1" replies. It replaces the shared list only when the reply's type is still the
 * selected one.
 */
package com.ixsazo.petlove.my.team.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.team.model.bean.TeamBean;
import com.ixsazo.petlove.my.team.presenter.TeamPresenter;
import com.ixsazo.petlove.my.team.ui.ITeamView;
import com.ixsazo.petlove.my.team.ui.adapter.TeamAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamActivity extends BaseActivity<ITeamView, TeamPresenter> implements ITeamView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rvTeam)
    RecyclerView rvTeam;

    @BindView(R.id.tvAll)
    TextView tvAll;

    @BindView(R.id.tvDirectPush)
    TextView tvDirectPush;

    @BindView(R.id.tvPush)
    TextView tvPush;

    @BindView(R.id.llPush)
    View llPush;

    @BindColor(R.color.theme)
    int theme;

    @BindColor(R.color.font_black_6)
    int font_black_6;

    /**
     * Shared with TeamAdapter; it is cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    public List<TeamBean.MyTeamBean> list = new ArrayList<>();

    private TeamAdapter adapter;

    /**
     * Type of the tab tapped last; list updates for any other type are ignored.
     */
    private String currentType = "1";

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getIntExtra("identity", 0);
        }
        title.setText("我的分享");

        back.setOnClickListener(view -> finish());
        adapter = new TeamAdapter(R.layout.item_team, list);
        rvTeam.setAdapter(adapter);
        tvAll.setOnClickListener(this);
        tvDirectPush.setOnClickListener(this);
        tvPush.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selects 全部 (the type "1" list) every time the screen resumes, including when returning
        // from other screens.
        onClick(tvAll);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAll://全部
                currentType = "1";
                presenter.getList("1");
                // The selected tab takes the theme color and the other two take the grey font
                // color.
                tvAll.setTextColor(theme);
                tvDirectPush.setTextColor(font_black_6);
                tvPush.setTextColor(font_black_6);
                break;
            case R.id.tvDirectPush://直推
                currentType = "2";
                presenter.getList("2");
                tvDirectPush.setTextColor(theme);
                tvAll.setTextColor(font_black_6);
                tvPush.setTextColor(font_black_6);
                break;
            case R.id.tvPush://间推
                currentType = "3";
                presenter.getList("3");
                tvPush.setTextColor(theme);
                tvAll.setTextColor(font_black_6);
                tvDirectPush.setTextColor(font_black_6);
                break;
        }
    }

    @Override
    public void handleTeamSuccess(TeamBean bean, String type) {
        if ("1".equals(type)) {
            // Tab counts come only from a type "1" reply, from getAllSize, getSize1 and getSize2;
            // an allSize of 10 shows "全部（10）".
            tvAll.setText(String.format(Locale.getDefault(), "全部（%d）", bean.getAllSize()));
            tvDirectPush.setText(String.format(Locale.getDefault(), "直推（%d）", bean.getSize1()));
            tvPush.setText(String.format(Locale.getDefault(), "间推（%d）", bean.getSize2()));
        }
        // Drops stale replies: tapping 直推 and then 全部 quickly sets currentType to "1", so a late
        // type "2" reply leaves the list alone.
        if (!currentType.equals(type)) {
            return;
        }
        List<TeamBean.MyTeamBean> myTeam = bean.getMyTeam();
        // Clearing and then calling addAll keeps the list instance shared with TeamAdapter, so
        // notifyDataSetChanged sees the new rows.
        list.clear();
        list.addAll(myTeam);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team;
    }
}
