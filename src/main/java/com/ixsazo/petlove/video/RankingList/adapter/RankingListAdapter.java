/*
 * Binds each ranking entry to a list row. It loads a video frame as the thumbnail with Glide,
 * fills in the title, author and vote count, and registers click targets for the vote button, vote
 * count and thumbnail. Only the row whose participant id matches RankingListActivity.participateId
 * gets a live countdown on its vote button. That countdown is computed from
 * RankingListActivity.CreateTime, RankingListActivity.countdown and the time returned by
 * SPUtils.getNetTime. Each countdown is stored in the vote view's tag, so a recycled row can
 * cancel it before it is bound again.
 */
package com.ixsazo.petlove.video.RankingList.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.RankingList.RankingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示上传的视频
 */

public class RankingListAdapter extends BaseQuickAdapter<RankingListBean, BaseViewHolder> {


    /**
     * Refers to the list handed to the constructor, which the base adapter also displays.
     */
    private List<RankingListBean> data = new ArrayList<>();
    private Context mcontext;

    public RankingListAdapter(int layoutResId, @Nullable List<RankingListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    private List<Integer> intrank = new ArrayList<>();
    /**
     * Last countdown created by convert or startTime; each new one overwrites it, so per-row
     * timers are tracked through the vote view's tag instead.
     */
    private CountDownTimer timer;

    @Override
    protected void convert(BaseViewHolder helper, RankingListBean item) {
        TextView vote = helper.getView(R.id.tvvote);
        TextView tv_ofvotes = helper.getView(R.id.tv_ofvotes);
        TextView tv_ranking = helper.getView(R.id.tv_ranking);
        ImageView img_ranking = helper.getView(R.id.img_ranking);
        ImageView img_rankingback = helper.getView(R.id.img_rankingback);

        // Both the error and placeholder images are the default head; frame(0) asks Glide for the
        // frame at time zero, so a video path yields a still thumbnail.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_head)//加载错误显示默认图片
                .frame(0)//设置预览帧
                .placeholder(R.mipmap.default_head);//加载过程中的显示的图片

        Glide.with(BaseApp.APP).setDefaultRequestOptions(options).asBitmap().load(item.getVideoPath()).into(img_ranking);
        helper.setText(R.id.tv_rank_titler, item.getTitle());
        helper.setText(R.id.tv_authorname, item.getNickName());
        tv_ofvotes.setText(item.getVotes());

        // A recycled row may still carry a running countdown from its previous item; cancelling it
        // stops that timer from writing into this row's vote text.
        Object oldTimer = vote.getTag(R.id.tvvote);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            vote.setTag(R.id.tvvote, null);
        }

        //设置计时器
        if (RankingListActivity.participateId == (item.getParticipateId())) {//判断计时器

            //设置开始时间戳
            String CreateTimetime = RankingListActivity.CreateTime;
            long CreateTime = Long.parseLong(CreateTimetime);//基础时间戳
            long nowTimetime = Common.dateToStamp(SPUtils.getNetTime());//当前时间戳

            //投票倒计时时长（毫秒）
            long ed = RankingListActivity.countdown * 60 * 1000;

            // Example: CreateTime 1,000,000 ms with countdown 5 gives an end of 1,300,000; at now
            // 1,100,000 the timer runs 200,000 ms, ticking once a second. When the end has already
            // passed, no timer is started.
            long voteEndTime = CreateTime + ed;

            if (voteEndTime > nowTimetime) {
                timer = new CountDownTimer(voteEndTime - nowTimetime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        vote.setText(getTimeStr(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        vote.setText("投票");
                    }
                };
                timer.start();
                // Tagging the view with its own timer lets the next bind of this view find and
                // cancel it.
                vote.setTag(R.id.tvvote, timer);
            }
        } else {
            vote.setText("投票");
        }

        //点击响应
        helper.addOnClickListener(R.id.tvvote);
        helper.addOnClickListener(R.id.tv_ofvotes);
        helper.addOnClickListener(R.id.img_ranking);
    }

    public void startTime(String getTime) {
        long CreateTime = Long.parseLong(getTime);
        long toTime = System.currentTimeMillis();
        //投票倒计时时长（毫秒）
        long ed = RankingListActivity.countdown * 60 * 1000;
        if (CreateTime + ed > toTime) {
            timer = new CountDownTimer(CreateTime + ed - toTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }

    }

    /**
     * Splits milliseconds into hours, minutes and seconds without zero padding and drops whole
     * days: 3,725,000 gives "1:2:5", 125,000 gives "2:5" and 45,000 gives "00:45".
     */
    private String getTimeStr(long time) {
        final long sec = 1000;
        long timer = time / sec;
        long seconds = timer % 60;
        timer = timer / 60;
        long minutes = timer % 60;
        timer = timer / 60;
        long hours = timer % 24;
        if (hours > 0) {
            return hours + ":" + minutes + ":" + seconds;
        } else if (minutes > 0) {
            return minutes + ":" + seconds;
        } else {
            return "00:" + seconds;
        }
    }

}
