/*
 * Shows a paged list of one user's videos of a given type, with pull-to-refresh, load-more, a tap
 * to open details and a delete with confirmation. typeid and userid come from the arguments set by
 * newInstance. Every fetch goes through VideoPresenter.postuserVideoList(typeid, userid, page),
 * with the shared page field. Refresh and a successful delete set page back to 1, and load-more
 * adds one. videoListSuccess clears the list only when page is 1. videodata is the same list the
 * adapter shows, so it is changed in place and then the adapter is notified.
 */
package com.ixsazo.petlove.video.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.VideoDetails.VideoDetailsActivity;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.list.adapter.VideoListAdapter;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.presenter.VideoPresenter;
import com.ixsazo.petlove.video.main.ui.IVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频
 */
public class VideoListFragment extends BaseFragment<IVideoView, VideoPresenter> implements IVideoView {
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    private VideoListAdapter adapter;
    private String typeid;
    private String userid;
    /**
     * Page numbers start at 1, and videoListSuccess treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * This list object is handed to the adapter, so it must be cleared and refilled in place
     * rather than replaced with a new list.
     */
    private List<VideoListsuccesBean> videodata = new ArrayList<>();
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout main_smartrefreshlayout;
    //删除按钮
    private ImageView imag_dismiss;
    //字体颜色
    @BindColor(R.color.font_red)
    int font_red;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    private String app_user_id;

    /**
     * Stores the arguments under "id" and "userid", the same keys initViews reads back.
     */
    public static VideoListFragment newInstance(String id, String userid) {
        Bundle bundle = new Bundle();
        // 组装参数
        bundle.putString("id", id);
        bundle.putString("userid", userid);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected VideoPresenter createPresenter() {

        return new VideoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments, typeid and userid stay null and are still passed to the adapter and
        // the presenter.
        if (bundle != null) {
            //接收种类id
            typeid = bundle.getString("id");
            userid = bundle.getString("userid");
        }
        // Reads the stored "APP_USER_ID", falling back to "0" when nothing is stored.
        app_user_id = SPUtils.getInstance().getString("APP_USER_ID", "0");
        adapter = new VideoListAdapter(R.layout.item_video_list, videodata, typeid);
        rvVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only items whose approval status is "3" open the details screen, and taps on any
                // other item do nothing. The video id is passed as a string extra.
                if (videodata.get(position).getApprovalStatus().equals("3")) {
                    startActivity(new Intent(APP, VideoDetailsActivity.class)
                            .putExtra("userVideoId", String.valueOf(videodata.get(position).getUserVideoId())));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {

                imag_dismiss = view.findViewById(R.id.imag_dismiss);
                switch (view.getId()) {
                    case R.id.imag_dismiss:
                        // Only the dismiss icon acts. It opens the delete dialog with that row's
                        // video id as a string.
                        showDeleteDialog(String.valueOf(videodata.get(position).getUserVideoId()));
                        break;
                    default:
                        break;
                }
            }
        });
        // The first page loads as soon as the views are set up, before the refresh header and
        // footer are configured.
        presenter.postuserVideoList(typeid, userid, page);
        //头部
        main_smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //底部
        main_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        main_smartrefreshlayout.setEnableAutoLoadMore(true);
        main_smartrefreshlayout.setEnableRefresh(true);
        main_smartrefreshlayout.setEnableLoadMore(true);
        main_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the next non-empty response replace the list rather
                // than append to it.
                page = 1;
                presenter.postuserVideoList(typeid, userid, page);
                // This ends the refresh animation after 1000 ms whether or not a response has
                // arrived. videoListSuccess may also end it sooner.
                main_smartrefreshlayout.finishRefresh(1000);
            }
        });
//加载更多：
        main_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request, for example from 2 to 3, so the
                // response is appended as page 3.
                page++;
                presenter.postuserVideoList(typeid, userid, page);
                main_smartrefreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

    }

    @Override
    public void userVideoDeleteSuccess(BaseBean bean) {
        dismissLoading();
        // After a successful delete, the list is fetched again from page 1 so the removed video
        // leaves the screen.
        if (bean.getCode() == 200) {
            toast(bean.getMsg());
            page = 1;
            presenter.postuserVideoList(typeid, userid, page);
        } else {
            toast(bean.getMsg());
        }
    }

    @Override
    public void videoListSuccess(List<VideoListsuccesBean> bean) {
        // Both indicators are stopped, because this response may answer either a refresh or a
        // load-more.
        main_smartrefreshlayout.finishLoadMore();
        main_smartrefreshlayout.finishRefresh();
        // An empty or null result leaves the list as it is. For example, a page 1 result of 10
        // items replaces the list, and a page 2 result of 10 then brings it to 20.
        if (bean != null && !bean.isEmpty()) {
            if (page == 1) videodata.clear();
            videodata.addAll(bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This callback and those below are required by IVideoView but have no effect on this screen.
     */
    @Override
    public void videocommentListSuccess(List<CommentListBean> bean) {

    }

    @Override
    public void addLiketSuccess(UserVideoBean bean) {

    }

    @Override
    public void videoListbeanSuccess(BaseBean beane) {

    }

    @Override
    public void addLiketSuccesss(UserVideoBean bean) {

    }

    @Override
    public void handleListSuccess(List<VideoListBean.DataBean> dataBeans) {

    }

    @Override
    public void statisticsSuccess(StatisticsBean bean) {

    }

    @Override
    public void followStateSuccess(SettleStartBean bean) {

    }

    @Override
    public void usercurrentVideoListSuccess() {

    }


    /**
     * 删除视频弹框
     */
    private void showDeleteDialog(String id) {
        // Tapping "删除" asks the presenter to delete the video, and the result returns through
        // userVideoDeleteSuccess. Tapping "取消" just closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定要删除该视频吗？")
                .setPositiveButton("删除", (dialog1, which) -> {
                    presenter.postuserVideoDelete(id);
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // The dialog's buttons only exist once show() has run, which is why the colours are set
        // after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(font_red);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_6);

    }


}
