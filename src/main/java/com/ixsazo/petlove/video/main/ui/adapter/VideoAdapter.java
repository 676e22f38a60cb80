/*
 * Binds each VideoListsuccesBean to a video feed row. It sets the title, the like count and icon,
 * the author avatar, the follow button and the comment count, and points the row's IjkVideoView at
 * the item's video path. One PlayerConfig built in the constructor is shared by every row. Tapping
 * the video toggles playback, using the start icon's visibility as the per-row state. Taps on the
 * avatar, follow, praise, comment and forward views go to the base adapter's child-click listener,
 * so whoever owns the adapter handles them.
 */
package com.ixsazo.petlove.video.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListsuccesBean, BaseViewHolder> {
    private final PlayerConfig playerConfig;
    private ArrayList<VideoListsuccesBean> mDatas;
    public VideoAdapter(int layoutResId, @Nullable List<VideoListsuccesBean> data) {
        super(layoutResId, data);
        // Built once, so every bound row uses the same settings: caching, SurfaceView rendering,
        // saved progress, no audio focus, looping and registration with the player manager.
        playerConfig = new PlayerConfig.Builder().enableCache().usingSurfaceView().savingProgress().disableAudioFocus().setLooping().addToPlayerManager().build();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoListsuccesBean item) {
        IjkVideoView mVideoView = holder.getView(R.id.video_player);
        ImageView img_start = holder.getView(R.id.img_start);
        holder.setText(R.id.tv_titles, item.getVideoTitle());
        TextView tvPraise = holder.getView(R.id.tvPraise);
        CircleImageView ivHead = holder.getView(R.id.ivHead);
        RadioButton tvFollow = holder.getView(R.id.tv_Follow);
        // The launch logo shows while the avatar loads and stays if the load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.launch_logo).placeholder(R.mipmap.launch_logo);
        // 头像
        Glide.with(BaseApp.APP).setDefaultRequestOptions(options).asBitmap().load(item.getAvatar()).into(ivHead);
        tvPraise.setText(item.getLikes());
        // 0 为未点赞 1为已点赞
        if (item.getTypes().equals("0")) {
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_no_check, 0, 0);
        } else {
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_true_check, 0, 0);
        }

        // The stored user id is compared as a string with the author id. If no id is stored, the
        // default "0" is used, so an author id of 0 would also hide the button. INVISIBLE keeps
        // the button's space in the layout.
        if (SPUtils.getInstance().getString("APP_USER_ID", "0").equals(String.valueOf(item.getUserId()))){
            tvFollow.setVisibility(View.INVISIBLE);
        }else {
            tvFollow.setVisibility(View.VISIBLE);
        }

        //0，未关注，1，已关注
        if (item.getFollowState().equals("0")){
            tvFollow.setChecked(false);
            tvFollow.setText("+关注");
        }else {
            tvFollow.setChecked(true);
            tvFollow.setText("已关注");
        }

        // 分享
        holder.getView(R.id.tvForward);
        holder.setText(R.id.tvEvaluate,item.getNumberComments());
        // Called on every bind, so a recycled row switches to the new item's video.
        mVideoView.setUrl(item.getVideoPath()); //设置视频地址
        mVideoView.setPlayerConfig(playerConfig);
        // Each row keeps its own state in its start icon. While the icon is hidden a tap stops
        // playback and shows it; the next tap hides the icon and starts again.
        mVideoView.setOnClickListener(new View.OnClickListener() { //播放暂停事件
            @Override
            public void onClick(View v) {
                if (img_start.getVisibility() != View.VISIBLE) {
                    img_start.setVisibility(View.VISIBLE);
                    mVideoView.stopPlayback();
                } else {
                    img_start.setVisibility(View.GONE);
                    mVideoView.start();
                }
            }
        });

        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // These ids are reported through the base adapter's item child-click listener, so a tap on
        // any of them reaches the code that set that listener.
        holder.addOnClickListener(R.id.ivHead, R.id.tv_Follow, R.id.tvPraise, R.id.tvEvaluate, R.id.tvForward);
    }
}
