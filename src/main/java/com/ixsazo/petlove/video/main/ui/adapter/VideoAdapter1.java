/*
 * RecyclerView adapter that shows one IjkVideoView per Bean, inflating the same item layout for
 * every holder. All holders share one PlayerConfig built in the constructor. Each bind sets the
 * row's URL, that config and a screen scale mode. It also resets a per-holder flag and installs a
 * tap listener that alternates between stopping and starting that row's player.
 */
package com.ixsazo.petlove.video.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.video.main.ui.Bean;

import java.util.ArrayList;

public class VideoAdapter1 extends RecyclerView.Adapter<VideoAdapter1.ViewHolder> {
    private final PlayerConfig playerConfig;
    private Context mContext;
    private ArrayList<Bean> mDatas;

    public VideoAdapter1(Context context, ArrayList<Bean> datas) {
        mContext = context;
        mDatas = datas;
        // Built once, so every bound row gets caching, SurfaceView rendering, saved progress,
        // looping, no audio focus and registration with the player manager.
        playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .usingSurfaceView()
                .savingProgress()
                .disableAudioFocus()
                .setLooping()
                .addToPlayerManager()
                .build();
    }

    @Override
    public VideoAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the layout params resolve, and attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.textitem, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoAdapter1.ViewHolder holder, int position) {
        // The URL is set on every bind because a recycled holder still points at its previous
        // item's video.
        holder.videoView.setUrl(mDatas.get(position).url); //设置视频地址
        holder.videoView.setPlayerConfig(playerConfig);
        holder.videoView.setScreenScale(5);
        // videostop is kept per row. When it is true a tap stops this row's player;
        // otherwise the tap starts it. Each tap flips the flag.
        holder.videostop = true;
        holder.videoView.setOnClickListener(new View.OnClickListener() { //播放暂停事件
            @Override
            public void onClick(View v) {
                if (holder.videostop) {
                    holder.videostop = false;
                    holder.videoView.stopPlayback();
                } else {
                    holder.videostop = true;
                    holder.videoView.start();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null, or this call throws.
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public IjkVideoView videoView;
        boolean videostop = true;

        public ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused on every later bind.
            videoView = itemView.findViewById(R.id.video_view);

        }
    }
}
