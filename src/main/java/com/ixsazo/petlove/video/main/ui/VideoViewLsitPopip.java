/*
 * Bottom popup that lists a video's comments, lets the user like a comment, and hands typed
 * comment text to a caller-supplied listener. onCreate binds the views, builds the adapter over
 * the shared comment list and loads comments for the constructor's video id through getlistcont. A
 * like posts to the server directly and updates the tapped count and icon from the reply. Sending
 * only checks the text and passes it to the handler set by setListener. The list, adapter, input
 * box and context are static, so all instances share them.
 */
package com.ixsazo.petlove.video.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.ui.adapter.VideoViewPopupAdapter;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoViewLsitPopip extends BottomPopupView implements View.OnClickListener {
    /**
     * Static and overwritten by each constructor call; getlistcont uses it for its request.
     */
    public static Context context;
    private LinearLayoutManager mLinearLayoutManager;
    private EmptyRecyclerView view_list;
    /**
     * Backing list of the adapter, shared by all instances; getlistcont clears it and appends each
     * response.
     */
    public static List<CommentListBean> commentlistbean = new ArrayList<>();
    public static VideoViewPopupAdapter adapter;
    private TextView tv_fasong;
    public static EditText tvSearch;
    /**
     * Logged-out like handler, set by setflowea.
     */
    private OnClickListener listener;
    private TextView tv_flowet;
    /**
     * Send handler, set by setListener.
     */
    private OnClickListener listenertext;
    /**
     * Holds the id from the most recent logged-in like; the logged-out branch passes this value,
     * which is null before any like.
     */
    private String videoCommentId;
    private String textvontent;
      private String VideoId;

    public VideoViewLsitPopip(Context context, String VideoId23) {
        super(context);
        this.context = context;
        this.VideoId = VideoId23;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_videolist;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        view_list = findViewById(R.id.view_list);
        tv_fasong = findViewById(R.id.tv_fasong);
        tv_fasong.setOnClickListener(this);
        tvSearch = findViewById(R.id.tvSearch);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view_list.setLayoutManager(layoutManager);
        adapter = new VideoViewPopupAdapter(R.layout.popup_videolist_item, commentlistbean);
        view_list.setAdapter(adapter);
        getlistcont(VideoId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The clicked child is searched for tv_flowet, and when the click is on tv_flowet
                // itself findViewById returns that same view. It is copied to a final local so the
                // async callback updates the row that was tapped.
                tv_flowet = view.findViewById(R.id.tv_flowet);
                final TextView likeView = tv_flowet;
                if (view.getId() == R.id.tv_flowet) {
                    if (TextUtils.isEmpty(Common.getToken())) {
                        // The logged-out handler runs before the login screen opens.
                        listener.onClick(videoCommentId);
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        // position indexes the shared list, so the id matches the row as currently
                        // shown.
                        videoCommentId = String.valueOf(commentlistbean.get(position).getVideoCommentId());
                        String url = C.BASE_URL + "/userattention/addLike";
                        Map<String, String> map = new HashMap<>();
                        map.put("videoCommentId", videoCommentId);
                        HttpUtils.getInstance().
                                doPostWithToken(url, map, context, new JsonCallBack() {
                                            @Override
                                            public void onSuccess(String info) throws Exception {
                                                Log.i("取消成功", "==" + info);
                                                UserVideoBean userattentionbean = new Gson().fromJson(info, UserVideoBean.class);
                                                // Only a 200 reply changes the row. The message
                                                // picks the icon: the cancel-success text means the
                                                // like was removed and shows the unchecked icon, and
                                                // any other message shows the checked one. Both
                                                // branches show the reply's likes count.
                                                if (userattentionbean.getCode() == 200) {
                                                    if (userattentionbean.getMsg().equals("取消成功！")) {
                                                        likeView.setText(String.valueOf(userattentionbean.getData().getLikes()));
                                                        likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                                0,
                                                                R.mipmap.praise_check_no,
                                                                0, 0);
                                                    } else {
                                                        likeView.setText(String.valueOf(userattentionbean.getData().getLikes()));
                                                        likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                                0,
                                                                R.mipmap.praise_true_check,
                                                                0, 0);
                                                    }
                                                }
                                            }
                                        }
                                );
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_fasong) {
            // Text is trimmed, so input of only spaces counts as empty and shows the toast instead
            // of calling the handler.
            textvontent = tvSearch.getText().toString().trim();
            if (TextUtils.isEmpty(textvontent)) {
                Toast.makeText(context, "评论不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                listenertext.onClick(textvontent);
            }
        }
    }

    /**
     * Sets the send handler listenertext; setflowea below sets the logged-out like handler
     * listener.
     */
    public void setListener(OnClickListener listener) {
        this.listenertext = listener;
    }

    public void setflowea(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback carrying one string: the comment text on send, or the comment id on a logged-out
     * like.
     */
    public interface OnClickListener {
        void onClick(String string);
    }

    // The send and logged-out handlers under the names VideoFragment and VideoDetailsActivity use.
    public interface DataListener extends OnClickListener { void success(String content); default void onClick(String s) { success(s); } }

    /**
     * Each of these sub-interfaces routes onClick to its own named method through a default
     * method, so implementing only that method is enough to pass an instance to setListener or
     * setflowea.
     */
    public interface Dataflows extends OnClickListener { void flowsuccess(String content); default void onClick(String s) { flowsuccess(s); } }

    public interface onItemCallListener extends OnClickListener { void itemDecisionText(String text); default void onClick(String s) { itemDecisionText(s); } }

    public interface onItemCallList extends OnClickListener { void itemcallclickData(String type); default void onClick(String s) { itemcallclickData(s); } }

    /**
     * Static, so it can refresh the list from outside, but it needs onCreate to have run first
     * because tvSearch and adapter are assigned there. It empties the list and the input box at
     * once and refills the list when the response arrives, so the old comments are gone until
     * then.
     */
    public static void getlistcont(String videoId) {
        commentlistbean.clear();
        tvSearch.setText("");
        String url = C.BASE_URL + "/video/videocommentList";
        Map<String, String> map = new HashMap<>();
        map.put("userVideoId", videoId);
        HttpUtils.getInstance().
                doPostWithToken(url, map, context, new JsonCallBack1<BaseBean<List<CommentListBean>>>() {
                            @Override
                            public void onSuccess(BaseBean<List<CommentListBean>> listBaseBean) {

                                Log.i("commentlistbean", "commentlistbean=" + listBaseBean.getData());
                                // Appending instead of replacing depends on the clear at the start
                                // of this method.
                                commentlistbean.addAll(listBaseBean.getData());
                                Log.i("commentlistbean", "commentlistbean=" + commentlistbean);
                                adapter.notifyDataSetChanged();
                            }
                        }
                );
    }

    public static void postaddLike(String link) {


    }

    public void boolen(boolean b) {
    }
}
