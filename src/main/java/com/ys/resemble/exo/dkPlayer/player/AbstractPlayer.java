package com.ys.resemble.exo.dkPlayer.player;

import android.view.Surface;

import java.util.Map;

/**
 * A media player driven by VideoView; it reports back through its PlayerEventListener.
 */
public abstract class AbstractPlayer {

    /** onInfo codes: buffering started and ended. */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    protected PlayerEventListener eventListener;

    public void setPlayerEventListener(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public abstract void initPlayer();

    public abstract void setDataSource(String url, Map<String, String> headers);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setLooping(boolean looping);

    /** The surface the render view shows the picture on. */
    public abstract void setSurface(Surface surface);

    public interface PlayerEventListener {
        void onPrepared();

        void onInfo(int what, int extra);

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }
}
