/*
 * A custom player controller overlay for one short video, inflated from
 * layout_short_tiktok_controller. It shows the thumbnail, a loading image, a play button, an error
 * panel, a seek bar and time labels. The player pushes play-state codes into onPlayStateChanged
 * and progress into updateProgress. User drags on the seek bar are turned back into seekTo calls
 * on the MediaPlayerControl. Touches that stay within the system touch slop count as a tap, and a
 * tap toggles play and pause. setMediaPlayerControl must be called before the player sends state
 * 3, a progress update, or the user drags the seek bar.
 */
package com.ys.resemble.player.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.exo.dkPlayer.controller.MediaPlayerControl;
import com.ys.resemble.exo.dkPlayer.controller.VideoController;
import com.ys.resemble.exo.dkPlayer.util.TimeFormatter;
import com.ys.resemble.ui.smallvideo.VideoMarker;

import io.reactivex.annotations.Nullable;

public class ShortTikTokView extends FrameLayout implements VideoController,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView loadingView;
    public ImageView thumb;
    public ImageView playButton;
    public RelativeLayout errorRoot;
    public AppCompatTextView errorButton;
    public AppCompatTextView restartButton;
    public VideoMarker listener;

    /**
     * The touch-down coordinates, kept until ACTION_UP to measure how far the finger moved.
     */
    private int downX;
    private int downY;
    private int touchSlop;

    /**
     * This is true while the user drags the seek bar; during that time updateProgress leaves the
     * bar and the labels alone.
     */
    private boolean tracking;
    private SeekBar seekBar;
    private TextView totalTime;
    private TextView currentTime;
    private MediaPlayerControl playerControl;

    /**
     * All three constructors run the same setup: inflate the layout, find the views, register the
     * seek bar listener, start the loading image and install the tap handler.
     */
    public ShortTikTokView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        TextView title = findViewById(com.fn.sdk.R.id.tv_title);


        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currentTime = findViewById(R.id.curr_time);
        loadingView = findViewById(R.id.iv_loading);

        errorRoot = findViewById(R.id.rl_error_root);
        errorButton = findViewById(R.id.exo_player_error_btn_id);
        restartButton = findViewById(R.id.exo_player_restart_id);

        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);
        // On API 22 and below, the seek bar height is reset to wrap_content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Taps are ignored until setMediaPlayerControl has provided a player.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) {
                    playerControl.togglePlayState();
                }
            }
        });

        // The scaled touch slop is the largest movement, in pixels, that onTouchEvent still treats
        // as a tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ShortTikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        TextView title = findViewById(com.fn.sdk.R.id.tv_title);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currentTime = findViewById(R.id.curr_time);
        loadingView = findViewById(R.id.iv_loading);

        errorRoot = findViewById(R.id.rl_error_root);
        errorButton = findViewById(R.id.exo_player_error_btn_id);
        restartButton = findViewById(R.id.exo_player_restart_id);

        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) {
                    playerControl.togglePlayState();
                }
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ShortTikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        TextView title = findViewById(com.fn.sdk.R.id.tv_title);


        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currentTime = findViewById(R.id.curr_time);
        loadingView = findViewById(R.id.iv_loading);

        errorRoot = findViewById(R.id.rl_error_root);
        errorButton = findViewById(R.id.exo_player_error_btn_id);
        restartButton = findViewById(R.id.exo_player_restart_id);

        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) {
                    playerControl.togglePlayState();
                }
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setMediaPlayerControl(@NonNull MediaPlayerControl playerControl) {
        this.playerControl = playerControl;
    }

    public VideoMarker getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each code only changes visibility. -1 shows the error panel. 0 shows the thumbnail and
        // loading image and resets both bar progresses. 3 hides the overlays and starts progress
        // polling. 4 shows the play button. 6 shows loading. 7 hides loading and the play button.
        // Other codes are ignored.
        switch (playState) {
            case -1:
                errorRoot.setVisibility(VISIBLE);
                break;
            case 0:
                thumb.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                thumb.setVisibility(GONE);
                playButton.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playerControl.startProgressUpdate();
                break;
            case 4:
                thumb.setVisibility(GONE);
                // 显示播放按钮
                playButton.setVisibility(VISIBLE);
                break;
            case 6:
                // 显示加载按钮
                loadingView.setVisibility(VISIBLE);
                break;
            case 7:
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerTypeChanged(int playerType) {

    }

    @Override
    public void updateProgress(int duration, int position) {
        // Skipping updates during a drag keeps the bar from jumping away from the user's finger.
        if (tracking) return;

        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The position is scaled to the bar's max. For example, position 50000 of duration
                // 200000 with a max of 1000 gives 250.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                // A duration of zero or less disables dragging, since no seek target could be
                // computed from it.
                seekBar.setEnabled(false);
            }
            int percent = playerControl.getBufferedPercentage();
            // At 95% buffered or more, the secondary bar is filled completely. Otherwise the
            // percent is multiplied by 10, so 40% gives 400, which fills the bar fully only when
            // the max is 1000.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }


        if (totalTime != null)
            totalTime.setText(TimeFormatter.formatTime(duration));
        if (currentTime != null)
            currentTime.setText(TimeFormatter.formatTime(position));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code are ignored. A user drag only previews the target time, and the
        // actual seek waits for onStopTrackingTouch.
        if (!fromUser) {
            return;
        }

        long duration = playerControl.getDuration();
        // The multiplication is done in long before dividing. For example, duration 120000 with
        // progress 500 of max 1000 gives 60000.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currentTime != null)
            currentTime.setText(TimeFormatter.formatTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Polling is cancelled first so that incoming progress updates do not fight the drag.
        tracking = true;
        playerControl.cancelProgressUpdate();
        playerControl.cancelFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = playerControl.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        // The player seeks first; only then are polling and the fade-out restarted, after tracking
        // is cleared.
        playerControl.seekTo((int) newPosition);
        tracking = false;
        playerControl.startProgressUpdate();
        playerControl.startFadeOut();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setLocked(boolean locked) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so that this view receives the rest of the gesture, including
        // ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;

            case MotionEvent.ACTION_UP:
                int mX = (int) event.getX();
                int mY = (int) event.getY();
                // Treat a release within the touch slop as a click
                if (Math.abs(mX - downX) < touchSlop && Math.abs(mY - downY) < touchSlop) {
                    // performClick runs the tap handler installed in the constructor, which
                    // toggles play and pause.
                    performClick();
                }

                return false;

            default:
                return false;
        }
    }

    public void setListener(VideoMarker listener) {
        this.listener = listener;
    }

}
