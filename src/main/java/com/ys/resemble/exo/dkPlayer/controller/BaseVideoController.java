package com.ys.resemble.exo.dkPlayer.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.exo.dkPlayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controls of a VideoView: passes play states to its components, updates their progress every
 * second while asked to and hides them a while after the last touch.
 */
public abstract class BaseVideoController extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final long FADE_OUT_MS = 4000;

    private final Map<ControllerComponent, Boolean> components = new LinkedHashMap<>();
    private PlayerController playerController;
    private boolean updatingProgress;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playerController == null) return;
            int duration = (int) playerController.getDuration();
            int position = (int) playerController.getCurrentPosition();
            for (ControllerComponent component : components.keySet()) {
                component.updateProgress(duration, position);
            }
            if (updatingProgress && playerController.isPlaying()) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            } else {
                updatingProgress = false;
            }
        }
    };

    private final Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            for (ControllerComponent component : components.keySet()) {
                component.setControllerVisible(false, null);
            }
        }
    };

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** Inflates getLayoutId() into this view, if it names a layout. */
    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    /**
     * Whether to stop and warn before playing over a metered (mobile) network.
     */
    public boolean showNetWarning() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.isActiveNetworkMetered();
    }

    public void setMediaPlayer(VideoView<?> videoView) {
        playerController = new PlayerController(videoView, this);
        for (ControllerComponent component : components.keySet()) {
            component.setMediaPlayer(playerController);
        }
    }

    /**
     * Adds a component; a private one lives in another parent, the others are shown in this view.
     */
    public void addControlComponent(ControllerComponent component, boolean isPrivate) {
        components.put(component, isPrivate);
        if (playerController != null) {
            component.setMediaPlayer(playerController);
        }
        if (!isPrivate) {
            addView(component.getView(), 0);
        }
    }

    public void setPlayState(int playState) {
        for (ControllerComponent component : components.keySet()) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            stopUpdateProgress();
            stopFadeOut();
        }
    }

    public void startUpdateProgress() {
        if (updatingProgress) return;
        updatingProgress = true;
        post(progressTask);
    }

    public void stopUpdateProgress() {
        updatingProgress = false;
        removeCallbacks(progressTask);
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(fadeOutTask, FADE_OUT_MS);
    }

    public void stopFadeOut() {
        removeCallbacks(fadeOutTask);
    }
}
