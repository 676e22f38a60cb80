/*
 * Shows a video user's profile page: a header with nickname, avatar, fan and followed counts, and
 * two tabs of video lists, all for the user whose id arrives in the "userid" intent extra.
 * initViews compares that id with the stored APP_USER_ID to choose owner mode (camera button
 * shown, avatar opens profile editing) or visitor mode (follow button shown). Statistics and
 * follow state are requested through the presenter, whose replies arrive in statisticsSuccess and
 * followStateSuccess. Each follow-state reply starts a new statistics request, so the counts
 * refresh after the follow state changes. onResume queries certification, and the resulting
 * isCertification flag decides where the camera button leads.
 */
package com.ixsazo.petlove.video.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.info.VideoUserInfoActivity;
import com.ixsazo.petlove.video.list.VideoListFragment;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.presenter.VideoPresenter;
import com.ixsazo.petlove.video.main.ui.IVideoView;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.ixsazo.petlove.video.upload.UploadVideoActivity;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPersonActivity extends BaseActivity<IVideoView, VideoPresenter> implements IVideoView, View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.ivCamera)
    View ivCamera;
    @BindView(R.id.tv_NumberOffans)
    TextView tvNumberOffans;
    @BindView(R.id.tv_NumberOfconcerns)
    TextView tvNumberOfconcerns;
    @BindView(R.id.tv_username)
    TextView tvusername;
    @BindView(R.id.tv_follow)
    RadioButton tv_follow;
    /**
     * Id of the signed-in user, read from preferences with "0" as the default, and compared with
     * userid to choose owner or visitor mode.
     */
    private String app_user_id;
    /**
     * Id of the profile being viewed; it is sent with every presenter request and passed to both
     * list fragments.
     */
    private String userid;
    private boolean follow = false;
    /**
     * Starts false and is changed only in the modify callback, so until a reply with data 2
     * arrives the camera button leads to certification.
     */
    public boolean isCertification;//是否已认证（可上传视频）

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        // With no stored id the default "0" is compared, so the page is in visitor mode unless
        // userid is also "0"; a missing extra also gives visitor mode.
        app_user_id = SPUtils.getInstance().getString("APP_USER_ID", "0");
        userid = getIntent().getStringExtra("userid");
        //查询关注人与粉丝的数目
        presenter.poststatistics(userid);
        // Both requests are asynchronous, so the header and button keep their layout defaults
        // until the callbacks run.
        presenter.postfollowState(userid);

        if (app_user_id.equals(userid)) {//账号相同（个人编辑）
            tv_follow.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
        } else {//账号不同（他人）
            ivCamera.setVisibility(View.GONE);
            tv_follow.setVisibility(View.VISIBLE);
        }
        List<BaseFragment> list = new ArrayList<>();
        // The first argument, "1" or "2", tells each fragment which list to load for this user;
        // tab order follows the order the fragments are added to list.
        VideoListFragment workFragment = VideoListFragment.newInstance("1", userid);
        workFragment.setTitle("作品");
        VideoListFragment likeFragment = VideoListFragment.newInstance("2", userid);
        likeFragment.setTitle("喜欢");
        list.add(workFragment);
        list.add(likeFragment);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), list));
        // setupWithViewPager builds its tabs from the pager's current adapter, so the adapter must
        // be set before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivCamera:
                showSelectCameraPopup();
                break;
            case R.id.ivHead:
                // Only the owner can open profile editing; in visitor mode a tap on the avatar
                // does nothing.
                if (app_user_id.equals(userid)) {//编辑资料
                    startActivity(new Intent(APP, VideoUserInfoActivity.class));
                }
                break;
            case R.id.tv_follow:
                // Following needs a login token; without one the login screen opens and no request
                // is sent.
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    presenter.postinsertAppUserAttention(userid);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Certification is checked again on every resume using the stored signed-in id rather than
        // userid, so the flag is refreshed when the user returns from the certification screen.
        modify(SPUtils.getInstance().getString("APP_USER_ID", ""));
    }


    private void showSelectCameraPopup() {
        // Certified users go straight to upload; everyone else is sent to certification.
        if (isCertification) {
            startActivity(new Intent(APP, UploadVideoActivity.class));
        } else {
            startActivity(new Intent(APP, CertificationActivity.class));
        }
    }

    /*是否认证*/
    public void modify(String userId) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        HttpUtils.getInstance().doPostWithToken(url, param, this, new JsonCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                SettleStartBean bean = new Gson().fromJson(data, SettleStartBean.class);
                if (bean.getData() == 1) {//正常用户
                    isCertification = false;
                } else if (bean.getData() == 2) {//已认证用户
                    isCertification = true;
                }
            }
        });
    }

    /**
     * This page uses none of the IVideoView callbacks from here to handleListSuccess except the
     * statistics and follow-state ones, so these stay empty.
     */
    @Override
    public void usercurrentVideoListSuccess() {

    }

    @Override
    public void videoListSuccess(List<VideoListsuccesBean> list) {

    }

    @Override
    public void addLiketSuccess(UserVideoBean bean) {

    }

    @Override
    public void addLiketSuccesss(UserVideoBean bean) {

    }

    @Override
    public void userVideoDeleteSuccess(BaseBean bean) {

    }

    @Override
    public void videocommentListSuccess(List<CommentListBean> list) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_person;
    }

    @Override
    public void statisticsSuccess(StatisticsBean bean) {
        tvusername.setText(bean.getNickName());
        // Counts are converted with String.valueOf because setText(int) would treat the number as
        // a string resource id.
        tvNumberOffans.setText(String.valueOf(bean.getNumberfans()));
        tvNumberOfconcerns.setText(String.valueOf(bean.getFollowers()));
        // launch_logo is shown while the avatar loads and also if loading fails.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.launch_logo).placeholder(R.mipmap.launch_logo);
        Glide.with(APP).setDefaultRequestOptions(requestOptions).asBitmap().load(bean.getAvatar()).into(ivHead);
    }

    @Override
    public void followStateSuccess(SettleStartBean bean) {
        // A data value of 1 means already following, so the button is checked and shows the
        // followed label; any other value shows the follow prompt.
        if (bean.getData() == 1) {
            tv_follow.setChecked(true);
            tv_follow.setText("已关注");
        } else {
            tv_follow.setChecked(false);
            tv_follow.setText("+关注");
        }

        //重新查询关注人与粉丝的数目
        presenter.poststatistics(userid);
    }

    @Override
    public void videoListbeanSuccess(BaseBean bean) {

    }

    @Override
    public void handleListSuccess(List<VideoListBean.DataBean> list) {

    }
}
