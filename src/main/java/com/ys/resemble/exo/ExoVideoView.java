/*
 * A video view that creates its players as ExoMediaPlayer instances through a player factory and
 * feeds each one an ExoPlayer MediaSource. createMediaSource turns a URL and headers into a source
 * via ExoConfigurator, using whatever cache setting holds at that moment, while setMediaSource
 * lets a caller supply a source directly. configurePlayer pushes the stored load control,
 * renderers factory and track selector onto the player, and startPlayback hands the stored source
 * over, returning false when none exists. The setters only store values, so to affect a player
 * they must run before configurePlayer or createMediaSource reads them.
 */
package com.ys.resemble.exo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.ys.resemble.exo.dkPlayer.player.PlayerFactory;
import com.ys.resemble.exo.dkPlayer.player.VideoView;

import io.reactivex.annotations.Nullable;

import java.util.Map;

public class ExoVideoView extends VideoView<ExoMediaPlayer> {

    // 缓冲控制
    private LoadControl loadControl;
    // 渲染器工厂类
    private RenderersFactory renderersFactory;
    // 轨道选择
    private TrackSelector trackSelector;
    // 缓存开关
    private boolean cacheEnabled;

    /**
     * Stays null until createMediaSource or setMediaSource assigns it, is never cleared here, and
     * is the only thing startPlayback checks.
     */
    private MediaSource mediaSource;

    /**
     * Built in each constructor from the view's context; it turns a URL and headers into a
     * MediaSource.
     */
    private ExoConfigurator mediaSourceFactory;

    public ExoVideoView(Context context) {
        super(context);
        // Every player this view builds is an ExoMediaPlayer, which is what lets configurePlayer
        // and startPlayback call its ExoPlayer-specific setters.
        setPlayerFactory(new PlayerFactory<ExoMediaPlayer>() {
            @Override
            public ExoMediaPlayer createPlayer(Context context) {
                return new ExoMediaPlayer(context);
            }
        });
        mediaSourceFactory = ExoConfigurator.create(getContext());
    }

    /**
     * Performs the same setup as the one-argument constructor; all three constructors must stay in
     * step.
     */
    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPlayerFactory(new PlayerFactory<ExoMediaPlayer>() {
            @Override
            public ExoMediaPlayer createPlayer(Context context) {
                return new ExoMediaPlayer(context);
            }
        });
        mediaSourceFactory = ExoConfigurator.create(getContext());
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPlayerFactory(new PlayerFactory<ExoMediaPlayer>() {
            @Override
            public ExoMediaPlayer createPlayer(Context context) {
                return new ExoMediaPlayer(context);
            }
        });
        mediaSourceFactory = ExoConfigurator.create(getContext());
    }

    @Override
    protected void configurePlayer() {
        // Base setup runs first, then the three settings are applied; each is still null if its
        // setter was never called, since no default is set here.
        super.configurePlayer();
        mediaPlayer.setLoadControl(loadControl);
        mediaPlayer.setRenderersFactory(renderersFactory);
        mediaPlayer.setTrackSelector(trackSelector);
    }

    @Override
    protected boolean startPlayback() {
        // With no source, false reports that playback could not start; with one, the player only
        // receives the source here and nothing else is triggered.
        if (mediaSource != null) {
            mediaPlayer.setMediaSource(mediaSource);
            return true;
        }
        return false;
    }

    @Override
    public void createMediaSource(String url, Map<String, String> headers) {
        // cacheEnabled is read now, so changing it later affects only sources created afterwards;
        // each call replaces any previously stored source.
        mediaSource = mediaSourceFactory.createMediaSource(url, headers, cacheEnabled);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setLoadControl(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    /**
     * Bypasses the URL path entirely; the next createMediaSource call overwrites whatever is set
     * here.
     */
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setRenderersFactory(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    public void setTrackSelector(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }
}
