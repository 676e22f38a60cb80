/*
 * Shows a vertically paged feed of videos for one navigation category, with pull-to-refresh,
 * load-more paging and per-item actions: comment, share to WeChat, open the uploader's profile,
 * like and follow. onfreamg asks the presenter for the user's statistics and the current page of
 * videos. videoListSuccess fills mDatas, which the adapter renders, while the PagerLayoutManager
 * callbacks start the player on the page that comes into view and stop the one that leaves. The
 * static mVideoView holds the last started player, and the lifecycle methods pause, resume and
 * stop it. Item clicks store the tapped item's position, ids and views in fields, and the later
 * presenter callbacks write their results into those views.
 */
package com.ixsazo.petlove.video.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment1;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.presenter.VideoPresenter;
import com.ixsazo.petlove.video.main.ui.adapter.VideoAdapter;
import com.ixsazo.petlove.video.main.widget.OnViewPagerListener;
import com.ixsazo.petlove.video.main.widget.PagerLayoutManager;
import com.ixsazo.petlove.video.person.VideoPersonActivity;
import com.ixsazo.petlove.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment1<IVideoView, VideoPresenter> implements IVideoView {
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.main_smartrefreshlayout)
    SmartRefreshLayout main_smartrefreshlayout;
    /**
     * Backing list handed to the adapter. Page 1 replaces its contents and later pages append to
     * it.
     */
    private ArrayList<VideoListsuccesBean> mDatas = new ArrayList<>();
    /**
     * Replaced as a whole each time a comment list arrives.
     */
    private ArrayList<CommentListBean> CommentListdata = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Category id read from the fragment arguments and sent with every video list request.
     */
    private String videoNavigationId;
    /**
     * Together with isInit, lets isCanLoadData run loadData at most once, and only after the views
     * exist.
     */
    protected boolean mHasLoadedOnce;
    protected boolean isInit = false;
    /**
     * Read from SPUtils under "APP_USER_ID", defaulting to "0", but only when a token exists.
     * Without a login it keeps its previous value, which is null until then, and that value is
     * still sent with list requests.
     */
    private String app_user_id;
    private String userid;
    private String VideoId;
    private String userVideoId;
    private boolean Follow = true;
    private boolean favorites = true;
    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int page = 1;
    /**
     * Adapter position of the most recently clicked item.
     */
    int typeid;
    public static String pathidpa = "";
    private ImageView img_start;
    PagerLayoutManager mLayoutManager;
    /**
     * These views belong to the most recently clicked item. addLiketSuccess,
     * videocommentListSuccess and followStateSuccess write into them, so they stay null until an
     * item is clicked.
     */
    public TextView tvEvaluate, tvPraise;
    public RadioButton tvFollow;
    private int sizea;
    private VideoViewLsitPopip popup;

    /**
     * The id goes into the arguments Bundle so that it survives fragment recreation. initViews
     * reads it back.
     */
    public static VideoFragment newInstance(String videoNavigationId) {
        Bundle args = new Bundle();
        args.putString("videoNavigationId", videoNavigationId);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video1;
    }

    /**
     * Requests whatever page is current. onRefresh resets page to 1 before calling this, but
     * onfreamg calls it without resetting, so a resume after load-more requests the last page
     * reached.
     */
    private void refresh() {
        main_smartrefreshlayout.autoRefresh();
        main_smartrefreshlayout.setEnableAutoLoadMore(true);
        presenter.postvideoList(app_user_id, videoNavigationId, page);
    }

    /**
     * Runs from loadData and again on every onFragmentResume. Each run requests data and installs
     * the header, footer, refresh, load-more and pager listeners again.
     */
    private void onfreamg() {
        // The statistics request, which supplies the avatar, is only sent when the user is logged
        // in.
        if (!TextUtils.isEmpty(Common.getToken())) {
            app_user_id = SPUtils.getInstance().getString("APP_USER_ID", "0");
            presenter.poststatistics(app_user_id);
        }
        refresh();
        //设置 Header 为 经典 样式
        main_smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 经典 样式
        main_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //设置下拉刷新监听
        main_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes videoListSuccess clear mDatas before adding the fresh
                // results.
                page = 1;
                refresh();
                // Closes the spinner after 1000 ms even when no response arrives. videoListSuccess
                // closes it earlier if the data returns first.
                main_smartrefreshlayout.finishRefresh(1000);
            }
        });
        //设置上拉加载更多监听
        main_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is not rolled back when a request returns nothing. For example, if page
                // 3 comes back empty, the next load-more asks for page 4.
                page++;
                presenter.postvideoList(app_user_id, videoNavigationId, page);
                main_smartrefreshlayout.finishLoadMore(1000);
            }
        });
        // The pager reports three events: the first item is ready, a page is leaving, and a new
        // page is selected. This fragment starts or stops the player inside the item view it is
        // given.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                playVideo(0, view);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                releaseVideo(view);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                playVideo(position, view);

            }
        });
    }

    @Override
    protected void initViews() {
        Common.setClipViewCornerRadius(tvSearch, 40);
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoNavigationId = bundle.getString("videoNavigationId");
        }
        // mLayoutManager has to exist before isCanLoadData reaches onfreamg, which attaches the
        // pager listener to it.
        mLayoutManager = new PagerLayoutManager(APP, OrientationHelper.VERTICAL);
        adapter = new VideoAdapter(R.layout.fragment_video, mDatas);
        rvVideo.setLayoutManager(mLayoutManager);
        rvVideo.setAdapter(adapter);

        initAdapter();
        //标记已经初始化完成
        isInit = true;
        //进行数据加载
        isCanLoadData();
    }

    /**
     * Each time the fragment resumes, it refetches the statistics and the current page of videos.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        onfreamg();
    }

    /**
     * 加载数据
     */
    private void isCanLoadData() {
        // Does nothing until initViews has finished. After that it loads only while the fragment
        // is visible to the user and nothing has been loaded yet.
        if (!isInit) return;
        if (getUserVisibleHint() && !mHasLoadedOnce) {
            loadData();
        }
    }

    protected void loadData() {
        onfreamg();
        // Set after onfreamg runs, so later isCanLoadData calls skip loading.
        mHasLoadedOnce = true;
    }

    private void initAdapter() {
        // The third lambda parameter is the item position. It shadows the typeid field, and its
        // value is copied into that field below.
        adapter.setOnItemChildClickListener((adapter, view, typeid) -> {

            // These lookups run on the clicked child view itself. Each field therefore gets that
            // child only when its id matches (or the view is a descendant). The result callbacks
            // write into whichever view was assigned here.
            tvFollow = view.findViewById(R.id.tv_Follow);
            tvPraise = view.findViewById(R.id.tvPraise);
            tvEvaluate = view.findViewById(R.id.tvEvaluate);
            // The uploader id is used for both the profile screen and the follow request.
            userid = String.valueOf(mDatas.get(typeid).getUserId());
            this.typeid = typeid;
            switch (view.getId()) {
                case R.id.tvEvaluate:
                    // Kept in a field so that videoListbeanSuccess can reload the comments of this
                    // video after a post.
                    VideoId = String.valueOf(mDatas.get(typeid).getUserVideoId());
                    showSelectParameterPopup(VideoId);

                    break;
                case R.id.tvForward:
                    // Without a token the user is sent to LoginActivity instead of sharing. The
                    // like and follow cases use the same check.
                    if (TextUtils.isEmpty(Common.getToken())) {
                        startActivity(new Intent(APP, LoginActivity.class));
                    } else {
                        showPosterDialog(mDatas.get(typeid).getVideoPath(), mDatas.get(typeid).getAvatar(), mDatas.get(typeid).getVideoTitle());
                    }
                    break;
                case R.id.ivHead:
                    startActivity(new Intent(APP, VideoPersonActivity.class).putExtra("userid", userid));
                    break;
                case R.id.tvPraise:
                    if (TextUtils.isEmpty(Common.getToken())) {
                        startActivity(new Intent(APP, LoginActivity.class));
                    } else {
                        // The server's reply arrives in addLiketSuccess, which updates tvPraise.
                        presenter.postaddUserVideoattention(String.valueOf(mDatas.get(typeid).getUserVideoId()));
                    }

                    break;
                case R.id.tv_Follow:
                    if (TextUtils.isEmpty(Common.getToken())) {
                        startActivity(new Intent(APP, LoginActivity.class));
                    } else {
                        // The new follow state arrives in followStateSuccess, which updates
                        // tvFollow.
                        presenter.postinsertAppUserAttention(userid);
                    }

                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Opens a full-width dialog anchored to the bottom of the screen with two share targets. ll_wx
     * passes scene 0 and ll_wxCircle passes scene 1 to sharecideo, which uses that value as the
     * WeChat request scene. Both targets dismiss the dialog first.
     */
    private void showPosterDialog(String url, String avatar, String videoTitle) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity(), R.style.AlertDialog_PopupWindow);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_poster, null);
        normalDialog.setView(view);
        final AlertDialog posterDialog = normalDialog.create();
        posterDialog.getWindow().setGravity(Gravity.BOTTOM);
        Window window = posterDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // 显示
        posterDialog.show();
        LinearLayout llWx = view.findViewById(R.id.ll_wx);
        LinearLayout llWxCircle = view.findViewById(R.id.ll_wxCircle);
        llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
                sharecideo(url, videoTitle, avatar, 1);
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
                sharecideo(url, videoTitle, avatar, 0);
            }
        });
    }

    /**
     * Builds a new comment popup on every click. Posting a comment while logged out closes the
     * popup and opens login instead. The flowsuccess callback only closes the popup when there is
     * no token.
     */
    private void showSelectParameterPopup(String VideoId) {
        popup = new VideoViewLsitPopip(getActivity(), VideoId);
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .asCustom(popup).show();
        popup.setListener(new VideoViewLsitPopip.DataListener() {
            @Override
            public void success(String content) {
                if (TextUtils.isEmpty(Common.getToken())) {
                    popup.dismiss();
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // The result of the post arrives in videoListbeanSuccess.
                    presenter.postaddVideoComment(VideoId, content);
                }
            }
        });

        popup.setflowea(new VideoViewLsitPopip.Dataflows() {
            @Override
            public void flowsuccess(String content) {
                if (TextUtils.isEmpty(Common.getToken())) {
                    popup.dismiss();
                }
            }
        });

    }


    /**
     * The position argument is not read. The player found in the page view is kept in the static
     * mVideoView so that onPause, onResume, onStop and onDetach act on the video currently
     * playing. The start overlay is then hidden.
     */
    private void playVideo(int position, View view) {
        if (view != null) {
            mVideoView = view.findViewById(R.id.video_player);
            mVideoView.start();
            img_start = view.findViewById(R.id.img_start);
            img_start.setVisibility(View.GONE);
            Log.i("播放视频量", "===");
        }
    }


    /**
     * Stops the player of the page that is leaving, using a local reference, so mVideoView keeps
     * pointing at the last started player. Any exception is caught and logged so that paging
     * continues.
     */
    private void releaseVideo(View view) {
        if (view != null) {
            try {
                IjkVideoView videoView = view.findViewById(R.id.video_player);
                videoView.stopPlayback();
                img_start = view.findViewById(R.id.img_start);
                img_start.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Static, so it is one reference shared by all VideoFragment instances. It belongs to
     * whichever instance last called playVideo and is cleared when any instance detaches.
     */
    public static IjkVideoView mVideoView;

    @Override
    public void onDetach() {
        super.onDetach();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by the library's global VideoViewManager.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    /**
     * The header avatar opens the logged-in user's own profile, using app_user_id rather than the
     * uploader id. Without a token it opens login instead.
     */
    @OnClick({R.id.ivHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    startActivity(new Intent(APP, VideoPersonActivity.class).putExtra("userid",app_user_id));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Loads the user's avatar into ivHead as a bitmap, showing launch_logo while loading and if
     * loading fails.
     */
    @Override
    public void statisticsSuccess(StatisticsBean bean) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.launch_logo)
                .placeholder(R.mipmap.launch_logo);
        Glide.with(APP)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(bean.getAvatar())
                .into(ivHead);
    }

    @Override
    public void videoListSuccess(List<VideoListsuccesBean> listBeanList) {
        // Both spinners are closed first, whatever the response contains.
        main_smartrefreshlayout.finishLoadMore();
        main_smartrefreshlayout.finishRefresh();
        // A null or empty result leaves the list as it was. For example, refreshing page 1 with 10
        // items gives mDatas 10 items, and a later page 2 with 10 more gives 20.
        if (listBeanList != null && !listBeanList.isEmpty()) {
            if (page == 1) {
                mDatas.clear();
            }
            mDatas.addAll(listBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleListSuccess(List<VideoListBean.DataBean> list) {

    }

    @Override
    public void videocommentListSuccess(List<CommentListBean> listBeanList) {
        // The count comes from the size of the returned list. With 5 comments, tvEvaluate of the
        // last clicked item shows "5".
        sizea = listBeanList.size();
        tvEvaluate.setText("" + sizea);
        CommentListdata.clear();
        CommentListdata.addAll(listBeanList);
    }

    @Override
    public void addLiketSuccess(UserVideoBean bean) {
        // The liked icon is chosen only by whether the server message contains the text "关注成功".
        // The like count from the response is shown in both cases.
        if (bean.getMsg().indexOf("关注成功") != -1) {
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_true_check, 0, 0);
            tvPraise.setText(String.valueOf(bean.getData().getLikes()));
        } else {
            tvPraise.setText(String.valueOf(bean.getData().getLikes()));
            tvPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.praise_no_check, 0, 0);
        }
    }

    @Override
    public void addLiketSuccesss(UserVideoBean bean) {
    }

    @Override
    public void followStateSuccess(SettleStartBean bean) {
        // A data value of 2 shows the unchecked "+关注" state. Every other value shows the checked
        // "已关注" state.
        if (bean.getData() == 2) {
            tvFollow.setChecked(false);
            tvFollow.setText("+关注");
        } else {
            tvFollow.setChecked(true);
            tvFollow.setText("已关注");
        }
    }

    @Override
    public void userVideoDeleteSuccess(BaseBean bean) {

    }

    @Override
    public void usercurrentVideoListSuccess() {

    }

    @Override
    public void videoListbeanSuccess(BaseBean bean) {
        // Reloads the comments for VideoId, the video opened in the popup. The soft keyboard is
        // then hidden using the activity window's token.
        VideoViewLsitPopip.getlistcont(VideoId);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Shares a WeChat video message: the video URL, a fixed title, the video title as the
     * description, and a thumbnail made from the app logo. The shareimating argument is not read,
     * and i chooses the scene.
     */
    private void sharecideo(String url, String videoTitle, String shareimating, int i) {
        //需要分享的视频
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = "萌宠乐园";
        msg.description = videoTitle;
        //设置预览图

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        // The logo is scaled to exactly 480 by 720 pixels, whatever its original aspect ratio.
        Bitmap thumbBap = Bitmap.createScaledBitmap(thumb, 480, 720, true);
        msg.thumbData = getBitmapByte(thumbBap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = i;
        BaseApp.mWxApi.sendReq(req);
    }

    /**
     * Yields the type followed by the current time in milliseconds, or just the milliseconds when
     * type is null. This gives each request its own transaction string.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the thumbnail bytes small. toByteArray still works after close,
        // because closing a ByteArrayOutputStream has no effect.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Decodes a Base64 string with default flags into a Bitmap. Any exception is caught and null
     * is returned, and null is also returned when the bytes are not a decodable image.
     */
    public Bitmap stringToBitmap(String string) {

        Bitmap bitmap = null;

        try {

            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }
}
