// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central) player view. It inflates no
// controller: it keeps the controls the layout puts inside it, draws a plain black surface and a
// title line beneath them, adds a play/pause control at the bottom centre, holds the state of the library's overlays (ad reward, cast, error,
// verify error, share, loading, progress, controls) and turns drags into brightness and volume
// changes and a long press into fast forward for the player it belongs to.
package chuangyuan.ycj.videolibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.listener.OooOO0O;
import chuangyuan.ycj.videolibrary.listener.OooOOO0;
import chuangyuan.ycj.videolibrary.listener.OooOOOO;

public class VideoPlayerView extends FrameLayout {
    private static final int BRIGHTNESS_MAX = 255;

    private final TextView titleView;
    private final TextView playPauseView;
    private final View audioLayout;
    private final View brightnessLayout;
    private final View fastForwardLayout;
    private final PlaybackControlView controlView = new PlaybackControlView(this);
    private final GestureDetector gestureDetector;
    private int resizeMode;
    private int leLinkState = GONE;
    private int adRewardState = GONE;
    private int errorState = GONE;
    private int verifyErrorState = GONE;
    private int shareState = GONE;
    private int loadingState = GONE;
    private int progressState = GONE;
    private int controlState = VISIBLE;
    private boolean fullscreen;
    private boolean gesturesEnabled;
    private boolean fastForwarding;
    private OooOO0O brightnessListener;
    private OooOOOO volumeListener;
    private OooOOO0 fastForwardListener;
    private FastForwardTarget fastForwardTarget;

    /** What a long press speeds up: the player this view belongs to. */
    public interface FastForwardTarget {
        void setSpeed(float speed);
    }

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View surface = new View(context);
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(48, 8, 8, 8);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        playPauseView = new TextView(context);
        playPauseView.setTextColor(Color.WHITE);
        playPauseView.setBackgroundColor(0x66FFFFFF);
        playPauseView.setGravity(Gravity.CENTER);
        playPauseView.setMinWidth((int) (48 * getResources().getDisplayMetrics().density));
        playPauseView.setMinHeight((int) (32 * getResources().getDisplayMetrics().density));
        setPlaying(false);
        audioLayout = overlay(context);
        brightnessLayout = overlay(context);
        fastForwardLayout = overlay(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return gesturesEnabled;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float dx, float dy) {
                if (down == null || Math.abs(dy) <= Math.abs(dx)) return false;
                float step = dy / Math.max(1, getHeight());
                if (down.getX() < getWidth() / 2f) changeBrightness(step);
                else changeVolume(step);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (fastForwardListener == null) return;
                fastForwarding = true;
                fastForwardListener.OooO00o(1);
            }
        });
    }

    private View overlay(Context context) {
        View view = new View(context);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The gesture layers go above the controls the layout placed inside this view.
        LayoutParams centre = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(playPauseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addView(audioLayout, centre);
        addView(brightnessLayout, new LayoutParams(centre));
        addView(fastForwardLayout, new LayoutParams(centre));
    }

    public void setGestureListeners(boolean enabled, OooOO0O brightness, OooOOOO volume, OooOOO0 fastForward,
                                    FastForwardTarget target) {
        gesturesEnabled = enabled;
        brightnessListener = brightness;
        volumeListener = volume;
        fastForwardListener = fastForward;
        fastForwardTarget = target;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gesturesEnabled && gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            audioLayout.setVisibility(GONE);
            brightnessLayout.setVisibility(GONE);
            fastForwardLayout.setVisibility(GONE);
            if (fastForwarding && fastForwardTarget != null) fastForwardTarget.setSpeed(1f);
            fastForwarding = false;
        }
        return handled || super.onTouchEvent(event);
    }

    private void changeBrightness(float step) {
        if (!(getContext() instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        float current = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        params.screenBrightness = Math.max(0.01f, Math.min(1f, current + step));
        ((Activity) getContext()).getWindow().setAttributes(params);
        if (brightnessListener != null) {
            brightnessListener.OooO0O0(BRIGHTNESS_MAX, Math.round(params.screenBrightness * BRIGHTNESS_MAX));
        }
    }

    private void changeVolume(float step) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int next = Math.max(0, Math.min(max, current + Math.round(step * max)));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, next, 0);
        if (volumeListener != null) volumeListener.OooO00o(max, next);
    }

    /** The play/pause control shows 暂停 while playing and 播放 otherwise; a tap runs listener. */
    public void setPlayPauseListener(OnClickListener listener) {
        playPauseView.setOnClickListener(listener);
    }

    public void setPlaying(boolean playing) {
        playPauseView.setText(playing ? "暂停" : "播放");
    }

    public PlaybackControlView getPlaybackControlView() {
        return controlView;
    }

    public View getGestureAudioLayout() {
        return audioLayout;
    }

    public View getGestureBrightnessLayout() {
        return brightnessLayout;
    }

    public View getGestureFastForwardLayout() {
        return fastForwardLayout;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows or hides the cast overlay (the layout's ll_lelink_close row inside this view). */
    public void setLeLinkState(int visibility) {
        leLinkState = visibility;
        View overlay = findViewById(getResources().getIdentifier("ll_lelink_close", "id", getContext().getPackageName()));
        if (overlay != null) overlay.setVisibility(visibility);
    }

    public boolean getLeLinkVisibilty() {
        return leLinkState == VISIBLE;
    }

    /** Shows or hides the ad-reward overlay. */
    public void OooO0o0(int visibility) {
        adRewardState = visibility;
    }

    public boolean getAdRewardVisibilty() {
        return adRewardState == VISIBLE;
    }

    /** Shows or hides the error overlay. */
    public void OooOo0o(int visibility) {
        errorState = visibility;
    }

    /** Shows the error overlay. */
    public void Oooo0oo() {
        errorState = VISIBLE;
    }

    public boolean getErrorVisibilty() {
        return errorState == VISIBLE;
    }

    public void setVerifyErrorState(int visibility) {
        verifyErrorState = visibility;
    }

    public boolean getVerifyErrorStateVisibilty() {
        return verifyErrorState == VISIBLE;
    }

    /** Shows or hides the share overlay. */
    public void OooO0o(int visibility) {
        shareState = visibility;
    }

    public boolean getShareStateVisibilty() {
        return shareState == VISIBLE;
    }

    public void setLoadingVisibility(int visibility) {
        loadingState = visibility;
    }

    /** Shows or hides the loading overlay. */
    public void OooOoO(int visibility) {
        setLoadingVisibility(visibility);
    }

    public void setProgressVisibility(int visibility) {
        progressState = visibility;
    }

    public void setControlVisibility(int visibility) {
        controlState = visibility;
    }

    /** Shows the controls. */
    public void Oooo00O() {
        controlState = VISIBLE;
    }

    /** Marks the view full screen (landscape) or not. */
    public void Oooo0o0(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Drops the progress listeners; the view is no longer used. */
    public void Oooo0() {
        controlView.release();
    }

    public void updateProgress(long position, long bufferedPosition, long duration) {
        controlView.updateProgress(position, bufferedPosition, duration);
    }
}
