/*
 * Shows one video by its id. On start it asks the presenter for the video's data, then plays the
 * video and fills in the author avatar, title, like count, comment count, share count and follow
 * state. Taps on the avatar, follow, like, comment and share views are ignored until that data has
 * arrived in beana, and each of these actions sends a user with no login token to the login
 * screen. Likes, follows and new comments go through the presenter, whose callbacks update the
 * views. Sharing builds a WeChat video message, and the player follows the activity's pause,
 * resume and destroy calls.
 */
package com.ixsazo.petlove.video.VideoDetails;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.VideoDetails.presenter.VideoDetailsPresenter;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.ui.VideoViewLsitPopip;
import com.ixsazo.petlove.video.person.VideoPersonActivity;
import com.ixsazo.petlove.video.search.SearchVideoView;
import com.ixsazo.petlove.widget.CircleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 视频详情页
 */

public class VideoDetailsActivity extends BaseActivity<SearchVideoView, VideoDetailsPresenter> implements SearchVideoView {

    @BindView(R.id.ivLeft)ImageView ivLeft;
    @BindView(R.id.video_player)
    IjkVideoView video_player;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tv_Follow)
    RadioButton tv_Follow;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.tvForward)
    TextView tvForward;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * User id read from SPUtils, or "0" when none is stored; it is sent with the video id for the
     * first load.
     */
    private String app_user_id;
    /**
     * First entry of the loaded list; null until videoListSuccess runs, and onClick uses that as
     * its gate.
     */
    private VideoListsuccesBean beana;
    /**
     * Id of the video whose comment popup was last opened; onClick sets it before showing the
     * popup, and videoListbeanSuccess reuses it to reload that popup's comments.
     */
    private String VideoId;
    /**
     * Holds the latest comment list; each videocommentListSuccess replaces its whole content
     * rather than appending to it.
     */
    private ArrayList<CommentListBean> CommentListdata = new ArrayList<>();
    /**
     * Video id taken from the starting intent's "userVideoId" extra; it stays null when there is
     * no intent.
     */
    private String userVideoId;
    /**
     * Reference to the most recently opened comment popup; each opening replaces it.
     */
    private VideoViewLsitPopip popup;

    @Override
    protected VideoDetailsPresenter createPresenter() {
        return new VideoDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if(intent != null ){
            userVideoId = intent.getStringExtra("userVideoId");
        }
        ivLeft.setVisibility(View.VISIBLE);
        app_user_id = SPUtils.getInstance().getString("APP_USER_ID","0");
        // The views are filled only when the presenter reports back through videoListSuccess.
        presenter.postvideoList(app_user_id,userVideoId);


    }



    /**
     * 视频管理
     */
    @Override
    public void videoListSuccess(List<VideoListsuccesBean> data) {
        // Only the first element is read, so the list must hold at least one entry.
        beana = data.get(0);
        video_player.setUrl(data.get(0).getVideoPath());
        StandardVideoController controller = new StandardVideoController(this);
        video_player.setVideoController(controller);
        video_player.start();
        tv_titles.setText(data.get(0).getVideoTitle());
        //头像
        RequestOptions myOptions = new RequestOptions()
                .error(R.mipmap.launch_logo)//异常图片
                .placeholder(R.mipmap.launch_logo);//默认图片
        // Loads the avatar URL as a bitmap, with the launch logo shown both while loading and on
        // error; Glide is bound to APP, not to this activity.
        Glide.with(APP).setDefaultRequestOptions(myOptions)
                .asBitmap()
                .load(data.get(0).getAvatar()) //此处传URL地址获取本地图片传的是int类型
                .into(ivHead);
        tvPraise.setText(data.get(0).getLikes());
        // A types value of "0" shows the unliked icon; any other value shows the liked icon.
        if (data.get(0).getTypes().equals("0")){
            //0 取关 1已关注
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds( 0,R.mipmap.praise_no_check, 0, 0);
        }else{
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds( 0,R.mipmap.praise_true_check, 0, 0);
        }

        // A follow state of "0" gives an unchecked button with the follow label; any other string
        // shows it checked as followed.
        if (data.get(0).getFollowState().equals("0")){
            //0 取关 1已关注
            tv_Follow.setChecked(false);
            tv_Follow.setText("+关注");
        }else{
            tv_Follow.setChecked(true);
            tv_Follow.setText("已关注");

        }
        // The comment and share counts are set as text straight from the bean.
        tvEvaluate.setText(data.get(0).getNumberComments());
        tvForward.setText(data.get(0).getShare());
    }

    /**
     * 点赞相关
     */
    @Override
    public void addLiketSuccess(UserVideoBean data) {
        // The like state is judged only by whether the reply message contains 关注成功: if it does,
        // the liked icon is shown, otherwise the unliked one; the count from the reply is shown in
        // both cases.
        if (data.getMsg().indexOf("关注成功")!= -1){
            tvPraise.setText(String.valueOf(data.getData().getLikes()));
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds( 0,R.mipmap.praise_true_check, 0, 0);
        }else{
            tvPraise.setText(String.valueOf(data.getData().getLikes()));
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds( 0,R.mipmap.praise_no_check, 0, 0);
        }
    }

    /**
     * 关注相关
     */
    @Override
    public void followStateSuccess(int msg) {
        //2 取关 1已关注
        if (msg == 2){
            // Any value other than 2 is shown as followed.
            tv_Follow.setChecked(false);
            tv_Follow.setText("+关注");
   }else{
            tv_Follow.setChecked(true);
            tv_Follow.setText("已关注");
        }
    }

    /**
     * 评论添加
     */
    @Override
    public void videoListbeanSuccess(BaseBean data) {
        // After a comment is added, the comments of the video stored in VideoId are reloaded
        // through the popup's static getlistcont, so VideoId must already have been set by opening
        // the popup.
        VideoViewLsitPopip.getlistcont(VideoId);
        //强制隐藏键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
    @Override
    public void videocommentListSuccess(List<CommentListBean> data) {
        CommentListdata.clear();
        CommentListdata.addAll(data);
    }



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_video;
    }


    @OnClick({R.id.ivLeft,R.id.ivHead,R.id.tv_Follow,R.id.tvPraise,R.id.tvEvaluate,R.id.tvForward})
    public void onClick(View view) {
        // Until the video data arrives beana is null, so every tap except the back arrow is
        // dropped here rather than reading it.
        if (beana == null && view.getId() != R.id.ivLeft) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivHead:
                Log.i("getUserId","=="+beana.getUserId());
                // An empty token from Common means the user is not logged in; each protected
                // action below then opens LoginActivity instead.
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // The author id is passed as a string extra named "userid".
                    startActivity(new Intent(APP, VideoPersonActivity.class)
                        .putExtra("userid",String.valueOf(beana.getUserId())));
                }
                break;
            case R.id.tv_Follow:
                //关注这个视频作者
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // Follow and like requests send only ids; the new state comes back through
                    // followStateSuccess or addLiketSuccess.
                    presenter.postinsertAppUserAttention(String.valueOf(beana.getUserId()));
                }
                break;
            case R.id.tvPraise:
                //关注这个视频
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    presenter.postaddUserVideoattention(String.valueOf(beana.getUserVideoId()));
                }
                break;
            case R.id.tvEvaluate:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // Stores the id so the comment callback can reload the comments of this same
                    // video.
                    VideoId = String.valueOf(beana.getUserVideoId());
                    showSelectParameterPopup(VideoId);
                }
                break;
            case R.id.tvForward:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    showPosterDialog(beana.getVideoPath(),beana.getVideoTitle());
                }
                break;
        }
    }


    private void showPosterDialog(String videoPath,String title) {
        // Builds a bottom sheet from the share_poster layout: the window is moved to the bottom,
        // its decor padding is removed, its width matches the parent and its height wraps the
        // content.
        AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialog_PopupWindow);
        View view= LayoutInflater.from(this).inflate(R.layout.share_poster,null);
        builder.setView(view);
        AlertDialog dialog=builder.create();
        //从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Window window=dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        //宽度铺满，高度自适应
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        // The two share rows are looked up after show(); each one dismisses the dialog before
        // sharing, with type 0 for the chat row and 1 for the timeline row.
        LinearLayout llChat = view.findViewById(R.id.ll_wx);
        LinearLayout llFriend = view.findViewById(R.id.ll_wxCircle);
        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sharecideo(videoPath,title,1);
            }
        });
        //微信
        llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sharecideo(videoPath,title,0);
            }
        });
    }
    /**
     * Wraps the video URL in a WeChat video message with the given title and an empty description,
     * then sends it through the API held in BaseApp.mWxApi; a type of 0 picks the chat session
     * scene and any other value picks the timeline.
     */
    private void sharecideo(String videoPath,String title,int type) {
        //分享视频
        WXVideoObject video = new WXVideoObject();
        video.videoUrl=videoPath;
        WXMediaMessage msg_video = new WXMediaMessage(video);
        msg_video.title = title;
        msg_video.description = "";
        SendMessageToWX.Req req2 = new SendMessageToWX.Req();
        // The transaction tag is the prefix followed by the current time in milliseconds, for
        // example "video" at 1234 ms gives "video1234".
        req2.transaction = buildTransaction("video");
        req2.message = msg_video;
        req2.scene = type==0 ?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;//WXSceneSession是分享到好友会话，WXSceneTimeline是分享到朋友圈

        BaseApp.mWxApi.sendReq(req2);
    }
    private String buildTransaction(String tips) {
        // A null prefix gives only the millisecond count.
        return (tips == null) ? String.valueOf(System.currentTimeMillis()) : tips + System.currentTimeMillis();
    }

    /**
     * 显示评论弹窗
     */
    private void showSelectParameterPopup(String id) {
        //自定义布局的popup
        popup = new VideoViewLsitPopip(this,id);
        // The popup is shown over a dimmed background, and its listeners are set after show().
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        popup.setListener(new VideoViewLsitPopip.onItemCallListener() {
            @Override
            public void itemDecisionText(String text) {
                // Text entered in the popup becomes a comment request for the same id; on success
                // the result lands in videoListbeanSuccess.
                presenter.postaddVideoComment(id,text);
            }
        });
        // The second callback has an empty body, so its events do nothing here.
        popup.setflowea(new VideoViewLsitPopip.onItemCallList() {
            @Override
            public void itemcallclickData(String type) {
            }
        });

    }
    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes with the activity, and it is released once the activity is
        // destroyed.
        video_player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video_player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player does
        // not consume it.
        if (!video_player.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
