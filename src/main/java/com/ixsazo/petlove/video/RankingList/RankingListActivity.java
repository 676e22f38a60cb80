/*
 * Shows the entries of one voting activity in a list, lets the user vote for an entry or play its
 * video in a dialog, and shows a cooldown countdown on the vote button after a vote. Each onResume
 * checks the user's certification over HTTP and asks the presenter for the user's latest vote and
 * for the entry list. The presenter answers through the RankingListVView callbacks: the list
 * callback refills the adapter's data, and the vote callbacks store the vote time and entry in
 * static fields that any class can read. A vote click must first record the button and the entry,
 * because postappUserAdd reads both when the server confirms the vote.
 */
package com.ixsazo.petlove.video.RankingList;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListAdapter;
import com.ixsazo.petlove.video.RankingList.adapter.RankingListBean;
import com.ixsazo.petlove.video.RankingList.presenter.RankingListpresenter;
import com.ixsazo.petlove.video.RankingList.ui.RankingListVView;
import com.ixsazo.petlove.video.UploadEntries.UploadEntriesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter created in createPresenter is the one behind every presenter call here.
 */
public class RankingListActivity extends BaseActivity<RankingListVView, RankingListpresenter> implements RankingListVView {
    @BindView(R.id.view_relist)
    RecyclerView view_relist;
    @BindView(R.id.re_video)
    RelativeLayout re_video;
    @BindView(R.id.re_activity)
    RelativeLayout re_activity;
    /**
     * The adapter holds this exact list instance, so it is only ever refilled in place and never
     * replaced.
     */
    public List<RankingListBean> lista = new ArrayList<>();
    public RankingListAdapter adaptera;
    public TextView tvvotea, tv_Numberofvotes;
    public AlertDialog.Builder dialog, dialog1;
    AlertDialog posterDialog, posterDialog1;
    private CountDownTimer timer;
    /**
     * Cooldown length in minutes taken from the intent; with 0 the cooldown window ends at the
     * vote time itself.
     */
    public static int countdown;
    private String votingActivityId;
    private String eventTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * Vote time as a string of epoch milliseconds; startTime parses it with Long.parseLong, so it
     * must hold only digits.
     */
    public static String CreateTime = "";
    public static int participateId;
    /**
     * The entry of the vote in flight; it becomes participateId once the vote is taken.
     */
    private int votedParticipateId;
    /**
     * Stays false until modify's response arrives; a data value of 2 sets it true, 1 sets it
     * false, and any other value leaves it unchanged.
     */
    public boolean isCertification;
    RankingListBean bean;

    @Override
    protected RankingListpresenter createPresenter() {
        return new RankingListpresenter();
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            countdown = intent.getIntExtra("countdown", 0);
            eventTitle = intent.getStringExtra("eventTitle");
            votingActivityId = intent.getStringExtra("votingActivityId");
        }
        adaptera = new RankingListAdapter(R.layout.video_item_rankinglist, lista);
        view_relist.setAdapter(adaptera);
        // The item-child listener only fires once rows exist, and rows come from the list request
        // sent in onResume.
        initAdapter();
    }

    private void initAdapter() {
        this.adaptera.setOnItemChildClickListener((adapter, view, position) -> {

            // The same handler serves the vote count text and the vote button, so either tap sends
            // the same vote request.
            tv_Numberofvotes = view.findViewById(R.id.tv_ofvotes);
            ImageView img = view.findViewById(R.id.img_ranking);
            switch (view.getId()) {
                case R.id.tv_ofvotes:
                case R.id.tvvote:
                    // 投票行的投票按钮，供倒计时使用
                    tvvotea = ((View) view.getParent()).findViewById(R.id.tvvote);
                    // Saved before the request because the success callback gets only the vote
                    // time, not which entry was voted for.
                    votedParticipateId = lista.get(position).getParticipateId();
                    presenter.postappUserVotingactivityParticipateAdd(String.valueOf(lista.get(position).getVotingActivityId()), String.valueOf(lista.get(position).getParticipateId()));


                    break;
                case R.id.img_ranking:

                    dialogvideo(lista.get(position).getVideoPath());
                    break;
            }
        });

    }

    @Override
    protected void onResume() {
        // Running these steps on every resume refreshes certification and the list after the user
        // comes back from certification or upload screens.
        super.onResume();
        modify(SPUtils.getInstance().getString("APP_USER_ID", ""));
        presenter.postappUserLatestVote();
        presenter.postappVotingActivityParticipateList(votingActivityId);
    }

    @Override
    public void postappVideoVotingActivityList(List<ActivityListBean> list) {

    }

    @Override
    public void postappVotingActivityParticipateList(List<RankingListBean> list) {
        // Refilling in place keeps the adapter pointing at the same list, so notifyDataSetChanged
        // is enough to redraw it.
        lista.clear();
        lista.addAll(list);
        adaptera.notifyDataSetChanged();
    }


    @Override
    public void postappUserAddboolen(int i) {
        // The code picks the dialog content: 0 shows the success image, 1 the cooldown message
        // with the countdown minutes, and 2 a failure message; any other value keeps the layout's
        // defaults.
        dialogtoupiao(i);
    }

    @Override
    public void postappUserLatestVote(LatestVoteBean bean) {
        CreateTime = bean.getCreateTime();
        participateId = bean.getParticipateId();
        Log.i("用户投票", "==" + participateId);
    }

    @Override
    public void postappUserAdd(SuccessBeana beana) {
        Log.i("用户投票", "==" + SPUtils.stampToDatetiem(beana.getCreateTime()));
        // Records the new vote and its time, starts the cooldown display, then reloads the list so
        // vote counts update and the adapter keeps the countdown on the voted entry.
        CreateTime = beana.getCreateTime();
        participateId = votedParticipateId;
        startTime(beana.getCreateTime());
        presenter.postappVotingActivityParticipateList(votingActivityId);
    }

    /**
     * The request is asynchronous, so a tap on re_video before the response arrives still uses the
     * previous isCertification value.
     */
    public void modify(String USER_ID) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> map = new HashMap<>();
        map.put("userId", USER_ID);

        HttpUtils.getInstance().doPostWithToken(url, map, this, new JsonCallBack() {

            @Override
            public void onSuccess(String jsonstr) throws Exception {

                SettleStartBean bean = new Gson().fromJson(jsonstr, SettleStartBean.class);
                if (bean.getData() == 1) {
                    isCertification = false;
                } else if (bean.getData() == 2) {
                    isCertification = true;
                }
            }
        });
    }

    @OnClick({R.id.re_video, R.id.re_activity, R.id.ivLeft, R.id.tv_Lotteryrules, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.re_video:
                // Only certified users reach the upload screen, which gets the title and activity
                // id; everyone else is sent to certification first.
                if (isCertification) {
                    startActivity(new Intent(APP, UploadEntriesActivity.class).putExtra("eventTitle", eventTitle).putExtra("votingActivityId", votingActivityId));

                } else {
                    startActivity(new Intent(APP, CertificationActivity.class));
                }
                break;
            case R.id.re_activity:
                finish();
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_Lotteryrules:
                startActivity(new Intent(APP, RichTextActivity.class).putExtra("title", "视频投票规则"));
                break;
            case R.id.tv_share:
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the close image is the only way out, and it also stops
     * playback so the video does not keep running once the dialog is gone.
     */
    public void dialogvideo(String videopath) {
        dialog1 = new AlertDialog.Builder(this, R.style.ShareDialogStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view1 = layoutInflater.inflate(R.layout.dialog_video, null);//自己的布局文件layout，已经吧布局写好了的
        dialog1.setView(view1);

        posterDialog1 = dialog1.show();
        posterDialog1.setCancelable(false);
        IjkVideoView video_player = view1.findViewById(R.id.video_player);
        ImageView img_Diess = view1.findViewById(R.id.img_diess);
        video_player.setUrl(videopath);
        video_player.setVideoController(new StandardVideoController(this));
        video_player.start();
        img_Diess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterDialog1.dismiss();
                video_player.stopPlayback();
            }
        });

    }

    public void dialogtoupiao(int int1) {
        dialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view1 = layoutInflater.inflate(R.layout.dialog_rangking_toupiao, null);//自己的布局文件layout，已经吧布局写好了的
        dialog.setView(view1);

        posterDialog = dialog.show();
        ImageView img_Cla = view1.findViewById(R.id.img_clane);
        TextView tv_Toupiv = view1.findViewById(R.id.tv_toupian);
        ImageView imgSuccess = view1.findViewById(R.id.img_truo);
        // Each branch sets both the message and the image.
        if (int1 == 0) {
            tv_Toupiv.setText("恭喜您投票成功！");
            imgSuccess.setImageResource(R.mipmap.ranking_success);
        } else if (int1 == 1) {
            tv_Toupiv.setText(countdown + "分钟内不可投票");
            imgSuccess.setImageResource(R.mipmap.ranking_dis);
        } else if (int1 == 2) {
            tv_Toupiv.setText("网络异常，投票失败！");
            imgSuccess.setImageResource(R.mipmap.ranking_dis);
        }
        img_Cla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterDialog.dismiss();
            }
        });

    }


    /**
     * Example: countdown 5, vote time 1,000,000 ms, current time 1,100,000 ms gives time1 =
     * 1,300,000, so the timer runs for 200,000 ms and redraws the button each second; if time1 is
     * not later than now, nothing is shown.
     */
    public void startTime(String CreateTime) {
        long tapTime = Long.parseLong(CreateTime);
        long time = Common.dateToStamp(SPUtils.getNetTime());
        long time1 = tapTime + countdown * 60 * 1000;
        //判断当前时间是否处于countdown分钟的投票限制之内
        if (time1 > time) {
            // Copying into a local keeps this timer on this button even after a later click
            // reassigns tvvotea.
            TextView tvvote = tvvotea;
            timer = new CountDownTimer((time1 - time), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeStr = getTimeStr(millisUntilFinished);
                    tvvote.setText(timeStr);
                }

                @Override
                public void onFinish() {
                    // When the timer ends, the button shows its normal vote label again.
                    tvvote.setText("投票");
                }
            }.start();
            // Tagged as the adapter tags its own timers, so rebinding this row view stops it.
            tvvote.setTag(R.id.tvvote, timer);
        }
    }

    /**
     * Example: 3,725,000 ms gives second 3725, sec 5, minute 62, min 2, hours 1, so the result is
     * "1:2:5"; 45,000 ms gives "00:45". Fields are not zero-padded, and whole days are dropped by
     * the modulo 24.
     */
    private String getTimeStr(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        long sec = second % 60;
        long minute = second / 60;
        long min = minute % 60;

        long hours = (minute / 60) % 24;

        if (hours > 0) {
            return hours + ":" + min + ":" + sec;
        } else if (min > 0) {
            return min + ":" + sec;
        } else {
            return "00:" + sec;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the most recent timer is referenced here; cancelling it stops its ticks from
        // writing to views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rankinglist;
    }
}
