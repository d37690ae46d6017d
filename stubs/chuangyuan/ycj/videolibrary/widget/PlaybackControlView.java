// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the player view's control
// part, which reports playback progress to its listeners.
package chuangyuan.ycj.videolibrary.widget;

import android.view.View;

import chuangyuan.ycj.videolibrary.utils.OooO00o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaybackControlView {
    private final VideoPlayerView playerView;
    private final List<OooO00o.OooO0O0> progressListeners = new CopyOnWriteArrayList<>();

    PlaybackControlView(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    public void addUpdateProgressListener(OooO00o.OooO0O0 listener) {
        progressListeners.add(listener);
    }

    /** Hides the controls. */
    public void setOutAnim() {
        playerView.setControlVisibility(View.GONE);
    }

    void updateProgress(long position, long bufferedPosition, long duration) {
        for (OooO00o.OooO0O0 l : progressListeners) l.OooO0O0(position, bufferedPosition, duration);
    }

    void release() {
        progressListeners.clear();
    }
}
