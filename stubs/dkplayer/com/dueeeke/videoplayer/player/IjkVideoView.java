// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer): only what the app calls; plays through the platform VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * A video player view: the platform VideoView inside, with an optional controller on top.
 */
public class IjkVideoView extends FrameLayout {

    private final VideoView mVideoView;
    private StandardVideoController mController;
    private PlayerConfig mPlayerConfig = new PlayerConfig.Builder().build();
    private String mUrl;
    // true once the url is handed to the VideoView, until playback stops
    private boolean mPrepared;
    private boolean mPaused;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mPlayerConfig.isLooping);
            }
        });
    }

    public void setUrl(String url) {
        mUrl = url;
        mPrepared = false;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mPlayerConfig = playerConfig;
        if (playerConfig.disableAudioFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVideoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }

    /**
     * The platform VideoView always keeps the video's aspect ratio, whatever scale is asked for.
     */
    public void setScreenScale(int screenScale) {
    }

    public void setVideoController(StandardVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (mUrl == null) {
            return;
        }
        if (!mPrepared) {
            mVideoView.setVideoPath(mUrl);
            mPrepared = true;
            Integer position = VideoViewManager.instance().mProgress.get(mUrl);
            if (mPlayerConfig.savingProgress && position != null) {
                mVideoView.seekTo(position);
            }
        }
        mVideoView.start();
        mPaused = false;
        if (mPlayerConfig.addToPlayerManager) {
            // the manager's previous player is released, so only one of them plays
            if (VideoViewManager.instance().getCurrentVideoPlayer() != this) {
                VideoViewManager.instance().releaseVideoPlayer();
            }
            VideoViewManager.instance().setCurrentVideoPlayer(this);
        }
    }

    public void pause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPaused = true;
        }
    }

    public void resume() {
        if (mPaused) {
            mVideoView.start();
            mPaused = false;
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void stopPlayback() {
        if (mPrepared && mPlayerConfig.savingProgress) {
            VideoViewManager.instance().mProgress.put(mUrl, mVideoView.getCurrentPosition());
        }
        mVideoView.stopPlayback();
        mPrepared = false;
        mPaused = false;
    }

    public void release() {
        stopPlayback();
        if (VideoViewManager.instance().getCurrentVideoPlayer() == this) {
            VideoViewManager.instance().setCurrentVideoPlayer(null);
        }
    }

    /**
     * There is no full screen mode to leave, so back is never taken here.
     */
    public boolean onBackPressed() {
        return false;
    }
}
