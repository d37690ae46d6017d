// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.SimpleExoPlayer (not on Maven Central).
// It decodes nothing: prepare reads the source on a worker thread to learn its duration (HLS
// #EXTINF sum or MP4 mvhd), then goes READY; the position is a clock that runs at the set speed
// while playWhenReady holds, and the player goes ENDED (or loops) when it reaches the duration.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    /** Duration not known (yet). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private long durationMs = TIME_UNSET;
    private long basePositionMs;
    private long baseRealtimeMs;
    private int generation;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int current = ++generation;
        handler.removeCallbacks(endCheck);
        if (resetPosition) {
            basePositionMs = 0;
        }
        baseRealtimeMs = SystemClock.elapsedRealtime();
        durationMs = TIME_UNSET;
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) l.onLoadingChanged(true);
        new Thread(() -> {
            long duration;
            IOException error = null;
            try {
                duration = mediaSource.loadDurationMs();
            } catch (IOException e) {
                duration = TIME_UNSET;
                error = e;
            }
            final long loaded = duration;
            final IOException failure = error;
            handler.post(() -> onLoaded(current, loaded, failure));
        }, "SimpleExoPlayer-load").start();
    }

    private void onLoaded(int loadGeneration, long duration, IOException error) {
        if (loadGeneration != generation) return;
        for (EventListener l : listeners) l.onLoadingChanged(false);
        if (error != null) {
            setState(STATE_IDLE);
            ExoPlaybackException e = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, error);
            for (EventListener l : listeners) l.onPlayerError(e);
            return;
        }
        durationMs = duration;
        if (durationMs != TIME_UNSET && basePositionMs > durationMs) basePositionMs = durationMs;
        for (EventListener l : listeners) {
            l.onTimelineChanged(null, null, 0);
            l.onTimelineChanged(null, 0);
        }
        setState(STATE_READY);
    }

    private boolean clockRuns() {
        return state == STATE_READY && playWhenReady;
    }

    public long getCurrentPosition() {
        long position = basePositionMs;
        if (clockRuns()) {
            position += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * parameters.speed);
        }
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Everything is "buffered" once the length is known. */
    public long getBufferedPosition() {
        return durationMs != TIME_UNSET ? durationMs : getCurrentPosition();
    }

    public long getDuration() {
        return durationMs;
    }

    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        rebase();
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        basePositionMs = Math.max(0, durationMs != TIME_UNSET ? Math.min(positionMs, durationMs) : positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
        for (EventListener l : listeners) l.onPositionDiscontinuity(1);
        if (state == STATE_ENDED && basePositionMs < durationMs) {
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
        for (EventListener l : listeners) l.onSeekProcessed();
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        rebase();
        this.parameters = parameters != null ? parameters : new PlaybackParameters(1f, 1f);
        for (EventListener l : listeners) l.onPlaybackParametersChanged(this.parameters);
        scheduleEnd();
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        for (EventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /** The surface the video is drawn on; nothing is decoded here, so nothing is drawn. */
    public void setVideoSurface(Surface surface) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void stop() {
        rebase();
        generation++;
        setState(STATE_IDLE);
    }

    public void release() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        rebase();
        state = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int newState) {
        rebase();
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (clockRuns() && durationMs != TIME_UNSET) {
            long left = (long) Math.ceil((durationMs - getCurrentPosition()) / parameters.speed);
            handler.postDelayed(endCheck, Math.max(0, left));
        }
    }

    private void checkEnded() {
        if (!clockRuns() || durationMs == TIME_UNSET || getCurrentPosition() < durationMs) {
            scheduleEnd();
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            basePositionMs = 0;
            baseRealtimeMs = SystemClock.elapsedRealtime();
            for (EventListener l : listeners) l.onPositionDiscontinuity(0);
            scheduleEnd();
        } else {
            setState(STATE_ENDED);
        }
    }
}
