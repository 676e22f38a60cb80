/*
 * Shows video categories as radio buttons and reports each tap to a listener supplied by the
 * caller. Each row takes its title from the matching list item. Its checked state comes from one
 * selected index held by the adapter, so at most one row shows as checked. setSelection only
 * stores that index, and the checked marks change when rows are next bound.
 */
package com.ixsazo.petlove.video.upload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;

import java.util.List;

public class VideoClassificationAdapter extends RecyclerView.Adapter<VideoClassificationAdapter.VideoClassificationhodlder>{

    private Context mContext;
    private View view;
    private List<VideoNavigationBean> dataa;
    private OnItemClickListener mListener;
    /**
     * -1 matches no position, so no row is checked until a selection is stored.
     */
    private int selected = -1;

    public VideoClassificationAdapter(Context context, List<VideoNavigationBean> dataa, OnItemClickListener onItemClickListener){
        this.mContext = context;
        this.dataa = dataa;
        mListener = onItemClickListener;
    }

    public void setSelection(int position){
        selected = position;
    }

    public int getmPosition()
    {
        return selected;
    }

    VideoClassificationhodlder viewHolder;

    @Override
    public VideoClassificationhodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.videoclassification_item,null);
        viewHolder = new VideoClassificationhodlder(view);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(VideoClassificationhodlder holder, final int position) {
        holder.follow.setText(dataa.get(position).getVideoTitle());
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped item's navigation id and its position; the adapter does not
                // change its own selection here.
                mListener.onClick(dataa.get(position).getVideoNavigationId(), position);
            }
        });
        // Both branches are needed because a recycled holder keeps the checked state of the row it
        // showed before.
        if (position == getmPosition()) {
            holder.follow.setChecked(true);
        }else {
            holder.follow.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataa.size();
    }

    class VideoClassificationhodlder extends RecyclerView.ViewHolder {

        RadioButton follow;

        public VideoClassificationhodlder(View itemView) {
            super(itemView);

            follow = this.itemView.findViewById(R.id.tv_follow);
        }
    }

    public interface OnItemClickListener{
        void onClick(int floatType, int position);
    }
}
