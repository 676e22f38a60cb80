/*
 * Fills one list row per voting activity with its title, a begin–end time range joined by a dash,
 * and a cover image that Glide loads.
 */
package com.ixsazo.petlove.video.Activitylist.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.video.Activitylist.ActivityListBean;

import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {


    public ActivityListAdapter(int layoutResId, List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityListBean item) {
        //活动名称
        holder.setText(R.id.tvName, item.getEventTitle());
        //时间
        holder.setText(R.id.tvtime,item.getBeginTime()+"—"+item.getEndTime());
        //图片
        ImageView imgHead = holder.getView(R.id.img_view);
        // The same error picture serves as the placeholder while loading and as the fallback when
        // the image URL is missing or the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // Glide is bound to the application context rather than the activity, so a load still
        // running when the screen closes is not stopped by the activity's lifecycle. asBitmap
        // decodes even animated sources to a single still frame.
        Glide.with(BaseApp.APP)
                .setDefaultRequestOptions(requestOptions)
                .asBitmap()
                .load(item.getActivityImg())
                .into(imgHead);

    }


}
