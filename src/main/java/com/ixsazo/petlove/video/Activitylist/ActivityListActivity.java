/*
 * Shows the voting activity list screen. Each time it resumes, it asks the presenter to fetch the
 * activities, and the presenter's success callback refills the shared list that the adapter
 * renders. The activity, the adapter and the row click handler all read that one list instance, so
 * it is cleared and refilled in place and never reassigned. Tapping a row opens the ranking screen
 * with that row's countdown, title and voting activity id. When the list has no rows, the no-data
 * layout shows instead.
 */
package com.ixsazo.petlove.video.Activitylist;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.video.Activitylist.adapter.ActivityListAdapter;
import com.ixsazo.petlove.video.Activitylist.presenter.RankingListPresenter;
import com.ixsazo.petlove.video.Activitylist.ui.RankingListView;
import com.ixsazo.petlove.video.RankingList.RankingListActivity;
import com.ixsazo.petlove.video.RankingList.SuccessBeana;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ActivityListActivity extends BaseActivity<RankingListView, RankingListPresenter> implements RankingListView {
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.rvRelease)
    EmptyRecyclerView rvRelease;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public ActivityListAdapter adapter;
    @BindView(R.id.tv_wuneirong)
    TextView tv_wuneirong;

    /**
     * The adapter receives this list at construction and keeps it as its data. It must stay the
     * same instance, or the adapter rows and lista.get(position) in the click handler would stop
     * matching.
     */
    public List<ActivityListBean> lista=new ArrayList<>();

    @Override
    protected RankingListPresenter createPresenter() {
        return new RankingListPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_love_publish;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("活动列表");
        rvRelease.setVisibility(View.VISIBLE);
        // Sets the message inside llNoData, which setEmptyView below shows whenever the adapter
        // has no rows.
        tv_wuneirong.setText("暂无活动内容");
        adapter = new ActivityListAdapter(R.layout.video_item_activitylist,lista);
        rvRelease.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes lista directly, which is valid because the adapter draws from
                // the same list. Title and id go through String.valueOf, so the ranking screen
                // reads both as String extras.
                startActivity(new Intent(APP, RankingListActivity.class)
                        .putExtra("countdown", lista.get(position).getCountdown())
                        .putExtra("eventTitle", String.valueOf(lista.get(position).getEventTitle()))
                        .putExtra("votingActivityId", String.valueOf(lista.get(position).getVotingActivityId())));
            }

        });

        rvRelease.setEmptyView(llNoData);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the list every time the screen returns to
        // the foreground, for example when coming back from the ranking screen.
        presenter.postappVideoVotingActivityList();
    }

    @OnClick({R.id.ivLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }



    @Override
    public void postappVideoVotingActivityList(List<ActivityListBean> data) {
        // Clear plus addAll keeps the adapter's reference valid. notifyDataSetChanged then redraws
        // every row, and the empty view appears when data has no items.
        lista.clear();
        lista.addAll(data);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void postappVotingActivityParticipateList(List<RankingListBean> data) {

    }

    @Override
    public void postappUserAdd(SuccessBeana data) {

    }

}
