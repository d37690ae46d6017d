package com.ys.resemble.exo.dkPlayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.exo.dkPlayer.controller.BaseVideoController;
import com.ys.resemble.exo.dkPlayer.render.RenderView;
import com.ys.resemble.exo.dkPlayer.render.RenderViewFactory;

import java.util.Map;

/**
 * A view that plays a URL with a player from its PlayerFactory, shows it on a RenderView from its
 * RenderViewFactory and reports each play state to its controller.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    protected P mediaPlayer;
    private PlayerFactory<P> playerFactory;
    private RenderViewFactory renderViewFactory;
    private RenderView renderView;
    private BaseVideoController videoController;
    private String url;
    private Map<String, String> headers;
    private boolean looping;
    private int playState = STATE_IDLE;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    public void setUrl(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /** Settings applied to each new player before it is initialised. */
    protected void configurePlayer() {
        mediaPlayer.setLooping(looping);
    }

    /** Builds the source for the URL; subclasses that play from their own sources override it. */
    public void createMediaSource(String url, Map<String, String> headers) {
    }

    /** Hands the source to the player; false when there is nothing to play. */
    protected boolean startPlayback() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        mediaPlayer.setDataSource(url, headers);
        return true;
    }

    /** Starts (from idle, an error or the end) or resumes playback. */
    public void start() {
        if (mediaPlayer == null || playState == STATE_IDLE || playState == STATE_ERROR
                || playState == STATE_START_ABORT) {
            startPrepare();
        } else if (playState == STATE_PAUSED || playState == STATE_PLAYBACK_COMPLETED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    private void startPrepare() {
        if (videoController != null && videoController.showNetWarning()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = playerFactory.createPlayer(getContext());
            mediaPlayer.setPlayerEventListener(this);
            configurePlayer();
            mediaPlayer.initPlayer();
            if (renderViewFactory != null) {
                renderView = renderViewFactory.createRenderView(getContext());
                renderView.attachToPlayer(mediaPlayer);
                addView(renderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, Gravity.CENTER));
            }
        }
        createMediaSource(url, headers);
        if (startPlayback()) {
            mediaPlayer.prepareAsync();
            setPlayState(STATE_PREPARING);
        }
    }

    public void pause() {
        if (mediaPlayer != null && isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && (playState == STATE_PLAYING || playState == STATE_BUFFERING
                || playState == STATE_BUFFERED) && mediaPlayer.isPlaying();
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferedPercentage() {
        return mediaPlayer != null ? mediaPlayer.getBufferedPercentage() : 0;
    }

    public int getPlayState() {
        return playState;
    }

    protected void setPlayState(int playState) {
        this.playState = playState;
        if (videoController != null) {
            videoController.setPlayState(playState);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        mediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
        }
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (renderView != null) {
            renderView.setVideoSize(width, height);
        }
    }
}
