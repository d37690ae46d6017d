// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the player the builder makes.
// It plays a URL through the ExoPlayer stand-in (SimpleExoPlayer), keeps its VideoPlayerView's
// loading and error overlays and its play/pause control in step, pauses and plays on that
// control (telling the app of a user's pause on the library's bus), reports progress to the view every second while playing and
// passes the player's events on to the app's listener.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import chuangyuan.ycj.videolibrary.listener.OooOo00;
import chuangyuan.ycj.videolibrary.utils.OooO0OO;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class OooO00o {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Activity activity;
    private final VideoPlayerView playerView;
    private final chuangyuan.ycj.videolibrary.whole.OooO00o mediaSource;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer player;
    private String url = "";
    private long startPosition;
    private boolean startWhenReady = true;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private OooOo00 videoInfoListener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            playerView.updateProgress(player.getCurrentPosition(), player.getBufferedPosition(), OooOo0o());
            if (OooOooo()) handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
            if (videoInfoListener != null) videoInfoListener.OooO0O0();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            playerView.setLoadingVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            playerView.setPlaying(OooOooo());
            handler.removeCallbacks(progressTick);
            if (playbackState == Player.STATE_READY && playWhenReady) {
                handler.post(progressTick);
                if (videoInfoListener != null) videoInfoListener.OooO00o(player.getCurrentPosition());
            }
            if (playbackState == Player.STATE_READY && videoInfoListener != null) {
                videoInfoListener.OooO0OO(playWhenReady);
            }
            if (playbackState == Player.STATE_ENDED) {
                progressTick.run();
                if (videoInfoListener != null) videoInfoListener.onPlayEnd();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            playerView.OooOo0o(View.VISIBLE);
            if (videoInfoListener != null) videoInfoListener.onPlayerError(error);
        }
    };

    OooO00o(Activity activity, VideoPlayerView playerView, chuangyuan.ycj.videolibrary.whole.OooO00o mediaSource) {
        this.activity = activity;
        this.playerView = playerView;
        this.mediaSource = mediaSource;
        playerView.setPlayPauseListener(v -> {
            if (OooOooo()) {
                Oooo0o0();
                OooO0OO.OooO00o().OooO0O0(new chuangyuan.ycj.videolibrary.bean.OooO00o());
            } else {
                Oooo0OO();
            }
        });
    }

    /** Sets the URL to play; a player already running switches to it, from the position set before. */
    public void OoooOOO(String url) {
        this.url = url;
        if (player != null) prepare();
    }

    /** Position to start (or continue) from, in ms; kept for the next source set. */
    public void OoooOoO(long position) {
        startPosition = position;
        if (player != null) player.seekTo(position);
    }

    /** Starts playing the URL set. */
    public void OooooOO() {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(activity,
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
            player.addListener(eventListener);
            prepare();
        }
        player.setPlayWhenReady(startWhenReady);
    }

    private void prepare() {
        playerView.OooOo0o(View.GONE);
        player.setPlaybackParameters(parameters);
        player.prepare(mediaSource.createMediaSource(Uri.parse(url)));
        if (startPosition > 0) player.seekTo(startPosition);
        startPosition = 0;
    }

    /** Whether playback starts as soon as the source is ready. */
    public void OoooOoo(boolean startWhenReady) {
        this.startWhenReady = startWhenReady;
    }

    public void OoooOOo(float speed, float pitch) {
        parameters = new PlaybackParameters(speed, pitch);
        if (player != null) player.setPlaybackParameters(parameters);
    }

    public SimpleExoPlayer OooOoOO() {
        return player;
    }

    public String OooOoO() {
        return url;
    }

    public VideoPlayerView OooOoo() {
        return playerView;
    }

    /** Current position in ms. */
    public long OooOo0O() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /** Duration in ms, 0 while not known. */
    public long OooOo0o() {
        return player != null && player.getDuration() != SimpleExoPlayer.TIME_UNSET ? player.getDuration() : 0;
    }

    public boolean OooOooo() {
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public void OooOOoo(OooOo00 listener) {
        videoInfoListener = listener;
    }

    public void OoooO0O(long position) {
        if (player != null) player.seekTo(position);
    }

    /** Plays on (after a pause or a cast). */
    public void OoooO0() {
        if (player == null) OooooOO();
        else player.setPlayWhenReady(true);
    }

    /** Stops the current source and forgets its position, before another is set. */
    public void Oooo() {
        startPosition = 0;
        handler.removeCallbacks(progressTick);
        if (player != null) player.stop();
    }

    /** Pauses. */
    public void Oooo0o0() {
        if (player != null) player.setPlayWhenReady(false);
    }

    /** Activity paused. */
    public void Oooo0O0() {
        Oooo0o0();
    }

    /** Activity resumed. */
    public void Oooo0OO() {
        if (player != null && player.getPlaybackState() != Player.STATE_ENDED) player.setPlayWhenReady(true);
    }

    /** Releases the player. */
    public void Oooo0() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Back pressed: leaves full screen first; true when the screen may close. */
    public boolean Oooo00O() {
        if (playerView.isFullscreen()) {
            playerView.Oooo0o0(false);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    public void Oooo00o(Configuration configuration) {
        playerView.Oooo0o0(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
}
