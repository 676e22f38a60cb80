// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer): only what the app calls.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the player that started last (for players whose config asks for it) and the saved
 * positions per url.
 */
public class VideoViewManager {

    private static VideoViewManager sInstance;

    private IjkVideoView mPlayer;
    final Map<String, Integer> mProgress = new HashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    IjkVideoView getCurrentVideoPlayer() {
        return mPlayer;
    }

    public void releaseVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
