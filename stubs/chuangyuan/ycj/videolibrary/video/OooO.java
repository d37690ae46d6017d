// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the player manager, of which
// the app uses only the builder.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import chuangyuan.ycj.videolibrary.listener.OooOO0O;
import chuangyuan.ycj.videolibrary.listener.OooOOO0;
import chuangyuan.ycj.videolibrary.listener.OooOOOO;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public final class OooO {
    private OooO() {
    }

    /** Builds a player bound to the VideoPlayerView with the given id in the activity. */
    public static final class OooO0O0 {
        private final Activity activity;
        private final int type;
        private final VideoPlayerView playerView;
        private chuangyuan.ycj.videolibrary.whole.OooO00o mediaSource;
        private boolean gesturesEnabled;
        private boolean optionOooO;
        private boolean optionOooOO0O;
        private String title;
        private OooOO0O brightnessListener;
        private OooOOOO volumeListener;
        private OooOOO0 fastForwardListener;

        public OooO0O0(Activity activity, int type, int playerViewId) {
            this.activity = activity;
            this.type = type;
            this.playerView = activity.findViewById(playerViewId);
        }

        /** The source maker the player reads through. */
        public OooO0O0 OooO0Oo(chuangyuan.ycj.videolibrary.whole.OooO00o mediaSource) {
            this.mediaSource = mediaSource;
            return this;
        }

        /** Turns touch gestures (brightness, volume, fast forward) on or off. */
        public OooO0O0 OooO0oo(boolean enabled) {
            gesturesEnabled = enabled;
            return this;
        }

        public OooO0O0 OooO(boolean value) {
            optionOooO = value;
            return this;
        }

        public OooO0O0 OooOO0O(boolean value) {
            optionOooOO0O = value;
            return this;
        }

        public OooO0O0 OooOO0(String title) {
            this.title = title;
            return this;
        }

        public OooO0O0 OooO0o0(OooOO0O listener) {
            brightnessListener = listener;
            return this;
        }

        public OooO0O0 OooO0oO(OooOOOO listener) {
            volumeListener = listener;
            return this;
        }

        public OooO0O0 OooO0o(OooOOO0 listener) {
            fastForwardListener = listener;
            return this;
        }

        public OooO00o OooO0O0() {
            OooO00o player = new OooO00o(activity, playerView, mediaSource);
            if (title != null) playerView.setTitle(title);
            playerView.setGestureListeners(gesturesEnabled, brightnessListener, volumeListener, fastForwardListener,
                    speed -> player.OoooOOo(speed, 1f));
            return player;
        }
    }
}
