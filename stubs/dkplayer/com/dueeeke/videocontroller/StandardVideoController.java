// Stand-in for DKPlayer 2.x (com.dueeeke.videocontroller): only what the app calls.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * A controller over the player: a tap pauses a playing video and plays a paused one.
 */
public class StandardVideoController extends FrameLayout {

    private IjkVideoView mMediaPlayer;

    public StandardVideoController(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    mMediaPlayer.start();
                }
            }
        });
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }
}
