// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer): only what the app calls.
package com.dueeeke.videoplayer.player;

/**
 * Playback options of an IjkVideoView.
 */
public class PlayerConfig {

    boolean savingProgress;
    boolean disableAudioFocus;
    boolean isLooping;
    boolean addToPlayerManager;

    private PlayerConfig() {
    }

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        /**
         * The platform player streams without a cache; kept for the callers.
         */
        public Builder enableCache() {
            return this;
        }

        /**
         * The platform VideoView always draws on a SurfaceView.
         */
        public Builder usingSurfaceView() {
            return this;
        }

        public Builder savingProgress() {
            config.savingProgress = true;
            return this;
        }

        public Builder disableAudioFocus() {
            config.disableAudioFocus = true;
            return this;
        }

        public Builder setLooping() {
            config.isLooping = true;
            return this;
        }

        public Builder addToPlayerManager() {
            config.addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
