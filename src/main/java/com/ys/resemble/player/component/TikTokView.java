/*
 * A player overlay inflates its layout and shows a thumbnail and a loading image until playback
 * starts, then reveals a bottom bar with a seek bar and current and total times. The player
 * controller arrives through setMediaPlayer and drives the view through onPlayStateChanged and
 * updateProgress. In turn, the view calls the controller to toggle play, seek, and start or stop
 * progress updates. The isSeeking flag stops controller updates from moving the bar while the user
 * drags it. Taps on the comment, share and collection areas go to the listener set by setListener,
 * while the like area changes its own icon and counter locally.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.exo.dkPlayer.controller.ControllerComponent;
import com.ys.resemble.exo.dkPlayer.controller.PlayerController;
import com.ys.resemble.exo.dkPlayer.util.PlayerHelper;
import com.ys.resemble.exo.dkPlayer.util.PlayerLog;
import com.ys.resemble.ui.smallvideo.SmallVideoActionListener;

import io.reactivex.annotations.Nullable;

/**
 * TikTok 控制器
 */
public class TikTokView extends FrameLayout implements ControllerComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until setMediaPlayer is called; updateProgress, the seek callbacks and the playing
     * state use it without a null check, so the controller must be attached first.
     */
    private PlayerController mediaController;
    /**
     * Where the last ACTION_DOWN landed; onTouchEvent compares the ACTION_UP point with it to tell
     * a tap from a drag.
     */
    private int downX;
    private int downY;
    private int touchSlop;
    /**
     * While this is null, onClick returns at once, so comment, share and collection taps do
     * nothing.
     */
    public SmallVideoActionListener actionListener;
    public ImageView loadingImage;

    public TikTokView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * True from the start of a seek bar drag until release; updateProgress returns early while it
     * is set, so periodic updates cannot pull the thumb away from the user's finger.
     */
    private boolean isSeeking;

    @Override
    public View getView() {
        return this;
    }

    /**
     * Player state, lock and visibility changes from the controller are ignored here; this view
     * reacts only to onPlayStateChanged.
     */
    @Override
    public void setPlayerState(int playerState) {

    }

    @Override
    public void setLocked(boolean locked) {

    }

    @Override
    public void setControllerVisible(boolean visible, Animation anim) {

    }

    public ImageView thumbImage;
    public ImageView playButton;
    private LinearLayout bottomContainer;
    private SeekBar seekBar;
    private TextView totalTimeText;
    private TextView currTimeText;

    public LinearLayout goodLayout;
    public LinearLayout commentLayout;
    public LinearLayout shareLayout;
    public ImageView goodIcon;
    public TextView goodText;
    public RelativeLayout collectionLayout;

    private void initView() {
        // Inflates with attach set to true, so the layout's views become children of this
        // FrameLayout and the findViewById lookups below resolve inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbImage = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        TextView titleText = findViewById(com.fn.sdk.R.id.tv_title);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeText = findViewById(R.id.total_time);
        currTimeText = findViewById(R.id.curr_time);
        // Kept hidden until the playing state shows it, so no seek bar appears over the thumbnail.
        bottomContainer.setVisibility(GONE);

        goodLayout = findViewById(R.id.ll_good);
        commentLayout = findViewById(R.id.ll_comment);
        shareLayout = findViewById(R.id.ll_share);
        goodIcon = findViewById(R.id.iv_good);
        goodText = findViewById(R.id.tv_good);
        TextView commentNumText = findViewById(R.id.tv_comment_num);

        goodLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        collectionLayout = findViewById(R.id.rl_collection);
        TextView collectionNameText = findViewById(R.id.tv_collection_name);
        collectionLayout.setOnClickListener(this);

        loadingImage = findViewById(R.id.iv_loading);
        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingImage);

        // This listener replaces the one set on goodLayout above, so onClick never receives
        // ll_good taps. Tapping switches between the placeholder label (grey icon, white text) and
        // the count "1" (filled icon, red text) by comparing the current label text.
        goodLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodText.getText().toString().equals("抢首赞")) {
                    goodIcon.setImageResource(R.drawable.ic_small_video_is_good);
                    goodText.setText("1");
                    goodText.setTextColor(getResources().getColor(R.color.color_FF5555));
                } else {
                    goodIcon.setImageResource(R.drawable.ic_small_video_good);
                    goodText.setText("抢首赞");
                    goodText.setTextColor(getResources().getColor(com.beizi.ad.R.color.white));
                }
            }
        });

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // on API 22 and below the SeekBar height wraps its content
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // A tap anywhere outside the child click areas toggles play and pause once a controller is
        // attached. onTouchEvent triggers it through performClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaController != null) {
                    mediaController.togglePlay();
                }
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    public void setListener(SmallVideoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void updateProgress(int duration, int position) {
        // Controller updates are dropped during a drag; onStopTrackingTouch clears the flag and
        // restarts updates.
        if (isSeeking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Maps playback position onto the bar's scale. For example, position 50000 of
                // duration 200000 on a bar with max 1000 gives 250. A duration of 0 or less
                // disables the bar instead, which also avoids dividing by zero.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = mediaController.getBufferedPercentage();
            // Buffering of 95 percent or more fills the secondary bar to its max. Below that, the
            // percentage is multiplied by 10, so 40 percent becomes 400.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTimeText != null) {
            totalTimeText.setText(PlayerHelper.formatTime(duration));
        }
        if (currTimeText != null) {
            currTimeText.setText(PlayerHelper.formatTime(position));
        }
    }

    @Override
    public void setMediaPlayer(@NonNull PlayerController controller) {
        this.mediaController = controller;
    }

    public SmallVideoActionListener getListener() {
        return actionListener;
    }

    @Override
    public void onClick(View v) {
        if (actionListener == null) {
            return;
        }
        int id = v.getId();
        // Each area maps to one listener call: comment calls onPlay, share calls onStop and
        // collection calls onPause.
        if (id == R.id.ll_comment) {
            actionListener.onPlay();
        } else if (id == R.id.ll_share) {
            actionListener.onStop();
        } else if (id == R.id.rl_collection) {
            actionListener.onPause();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1: // error
                bottomContainer.setVisibility(GONE);
                PlayerLog.log("STATE_ERROR " + hashCode());
                break;
            case 0: // idle
                bottomContainer.setVisibility(GONE);
                PlayerLog.log("STATE_IDLE " + hashCode());
                thumbImage.setVisibility(VISIBLE);
                loadingImage.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            // Entering the playing state hides the placeholder images and the play button, shows
            // the seek bar, and starts the controller's periodic updateProgress calls.
            case 3: // playing
                PlayerLog.log("STATE_PLAYING " + hashCode());
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
                loadingImage.setVisibility(GONE);
                mediaController.startUpdateProgress();
                break;
            // Pausing shows the play button but leaves the bottom bar and its progress visible.
            // States not listed here fall through the switch with no change.
            case 4: // paused
                PlayerLog.log("STATE_PAUSED " + hashCode());
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case 2: // prepared
                PlayerLog.log("STATE_PREPARED " + hashCode());
                break;
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the time preview. No seek happens until the thumb is
        // released.
        if (!fromUser) {
            return;
        }

        long duration = mediaController.getDuration();
        // The multiplication is done in long so that duration times progress cannot overflow int
        // for long media. For example, duration 120000 at progress 500 of max 1000 gives 60000.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTimeText != null) {
            currTimeText.setText(PlayerHelper.formatTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress polling and the controller's fade-out while dragging; onStopTrackingTouch
        // restarts both after seeking.
        isSeeking = true;
        mediaController.stopUpdateProgress();
        mediaController.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mediaController.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        // Seeks before clearing isSeeking, so the first resumed updateProgress reflects the new
        // position.
        mediaController.seekTo((int) newPosition);
        isSeeking = false;
        mediaController.startUpdateProgress();
        mediaController.startFadeOut();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture,
                // including the ACTION_UP that decides whether it was a tap.
                return true;
            case MotionEvent.ACTION_UP:
                int offsetX = Math.abs((int) event.getX() - downX);
                int offsetY = Math.abs((int) event.getY() - downY);
                // Movement below the system touch slop on both axes counts as a tap and fires the
                // click listener that toggles play. Larger movement is treated as a swipe and
                // ignored here.
                if (offsetX < touchSlop && offsetY < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }
}
