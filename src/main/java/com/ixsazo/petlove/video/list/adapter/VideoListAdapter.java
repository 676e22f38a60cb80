/*
 * Binds each video item to a list cell. It loads the video's first frame as a thumbnail with Glide
 * and fills the caption according to the list mode and the item's approval status. It shows a
 * dismiss icon only when the stored user id equals the item's owner. The icon click is reported
 * through the adapter's child-click listener.
 */
package com.ixsazo.petlove.video.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoListsuccesBean, BaseViewHolder> {
    /**
     * Value "1" selects own-list mode and any other value selects the other-user mode; a null here
     * throws in convert when equals is called on it.
     */
    private String typeid;
    public VideoListAdapter(int layoutResId, List<VideoListsuccesBean> data,String type) {
        super(layoutResId, data);
        typeid=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListsuccesBean item) {
        ImageView imageView = helper.getView(R.id.ivVideo);
        TextView tv_pageview = helper.getView(R.id.tv_pageview);
        // frame(0) asks Glide for the frame at time 0 of the video, so the thumbnail is the first
        // frame; the launch logo covers loading and errors.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.launch_logo)
                .frame(0)
                .placeholder(R.mipmap.launch_logo);
        // Without a path, into() is still called without a model so the recycled ImageView's
        // earlier request is replaced and it never keeps another item's thumbnail.
        if (item.getVideoPath() == null || item.getVideoPath().equals("")) {
            tv_pageview.setText("视频已失效");
            Glide.with(BaseApp.APP).setDefaultRequestOptions(requestOptions).asBitmap().into(imageView);
        } else {
            tv_pageview.setText("");
            Glide.with(BaseApp.APP).setDefaultRequestOptions(requestOptions).asBitmap().load(item.getVideoPath()).into(imageView);

        }
        // Runs after the text set above, so in own-list mode statuses "1", "2" and "3" overwrite
        // it, while any other status keeps the earlier text and drawable; other-user mode changes
        // only the icon.
        if(typeid.equals("1")){
            //自己
            if(item.getApprovalStatus().equals("3")){
                //小眼睛
                tv_pageview.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.video_icon, 0, 0, 0);
                tv_pageview.setText(item.getPageviews());
            }else if(item.getApprovalStatus().equals("2")){
                tv_pageview.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                tv_pageview.setText("未通过");

            }else if(item.getApprovalStatus().equals("1")){
                tv_pageview.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                tv_pageview.setText("待审核");
            }
        }else {
            //别人
            tv_pageview.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.praise_true_check, 0, 0, 0);
        }
        //当且登录的账号为自己的账号的时候
        ImageView imag_dismiss = helper.getView(R.id.imag_dismiss);
        // An unset id falls back to "0", and the item's user id is turned into a string before the
        // comparison, so for example 15 matches only a stored "15".
        if(SPUtils.getInstance().getString("APP_USER_ID", "0").equals(String.valueOf(item.getUserId()))){
            imag_dismiss.setVisibility(View.VISIBLE);

        } else {
            imag_dismiss.setVisibility(View.GONE);
        }
        // Registering the child view makes taps reach the adapter's item-child-click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.imag_dismiss);

    }
}
