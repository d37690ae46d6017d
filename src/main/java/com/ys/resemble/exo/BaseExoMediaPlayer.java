package com.ys.resemble.exo;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.ys.resemble.exo.dkPlayer.player.AbstractPlayer;

import java.util.Map;

/**
 * AbstractPlayer over a SimpleExoPlayer: plays mediaSource and turns the player's states into the
 * listener's prepared, buffering, completion and error calls.
 */
public class BaseExoMediaPlayer extends AbstractPlayer implements Player.EventListener {

    protected final Context context;
    protected SimpleExoPlayer player;
    protected MediaSource mediaSource;
    private LoadControl loadControl;
    private RenderersFactory renderersFactory;
    private TrackSelector trackSelector;
    private boolean looping;
    private boolean preparing;
    private boolean buffering;

    public BaseExoMediaPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLoadControl(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    public void setRenderersFactory(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    public void setTrackSelector(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector, loadControl);
        player.addListener(this);
        setLooping(looping);
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        mediaSource = ExoConfigurator.create(context).createMediaSource(url, headers, false);
    }

    @Override
    public void prepareAsync() {
        if (player == null || mediaSource == null) {
            return;
        }
        preparing = true;
        buffering = false;
        player.prepare(mediaSource);
    }

    @Override
    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        preparing = false;
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        return player.getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null && player.getDuration() != SimpleExoPlayer.TIME_UNSET ? player.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        long duration = getDuration();
        return duration > 0 ? (int) Math.min(100, player.getBufferedPosition() * 100 / duration) : 0;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (eventListener == null) {
            return;
        }
        if (preparing) {
            if (playbackState == Player.STATE_READY) {
                preparing = false;
                eventListener.onPrepared();
            }
            return;
        }
        if (playbackState == Player.STATE_BUFFERING && !buffering) {
            buffering = true;
            eventListener.onInfo(MEDIA_INFO_BUFFERING_START, 0);
        } else if (playbackState == Player.STATE_READY && buffering) {
            buffering = false;
            eventListener.onInfo(MEDIA_INFO_BUFFERING_END, 0);
        } else if (playbackState == Player.STATE_ENDED) {
            eventListener.onCompletion();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        preparing = false;
        if (eventListener != null) {
            eventListener.onError();
        }
    }
}
