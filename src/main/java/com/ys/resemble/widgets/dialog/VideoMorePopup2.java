/*
 * Offers playback settings next to a video player. Four buttons choose the player's resize mode,
 * and two seek bars drive the music-stream volume and the hosting window's brightness. The
 * constructor reads the current volume, brightness and resize mode to set up the controls before
 * attaching the listeners. After that, each seek bar change writes straight to AudioManager or to
 * the window attributes, and each button click writes to the player and retints the buttons. The
 * popup is not focusable and requests hidden status and navigation bars on its content view.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.DownloadVideoPlayActivity;

public class VideoMorePopup2 extends PopupWindow implements View.OnClickListener{

    /**
     * Buttons for resize modes 4, 3, 0 and 1 in that order. The button of the active mode is
     * tinted color_42BD56 and the others white.
     */
    private TextView normalButton ,fillButton ,size16Button,size4Button;
    private SeekBar brightnessSeekBar ;
    private SeekBar volumeSeekBar;
    /**
     * Used for colours in onClick. The same constructor context reaches setScreenBrightness, where
     * it is cast to Activity, so it must be an Activity.
     */
    private Context context ;
    //视频
    private VideoPlayerView playerView ;

    private AudioManager audioManager; // 音频管理器
    /**
     * Upper bound of STREAM_MUSIC, used to map the volume onto the 0–100 bar and back.
     */
    private int maxVolume;
    /**
     * Starts at -1 and is overwritten in the constructor with the current STREAM_MUSIC volume.
     */
    private int initialVolume = -1;
    /**
     * Starts at -1 and is overwritten in the constructor from the activity window's
     * screenBrightness, with the adjustments below.
     */
    private float initialBrightness = -1;

    public VideoMorePopup2(DownloadVideoPlayActivity activity, final Context context, VideoPlayerView playerView) {
        super(context);
        this.context= context;
        this.playerView = playerView;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A window that follows the system setting reports a negative screenBrightness; that value
        // and 0 are both shown as 0.5. Values between 0 and 0.01 are raised to 0.01.
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        initialBrightness = brightness;
        if (initialBrightness <= 0) {
            initialBrightness = 0.5f;
        }else if (initialBrightness < 0.01f) {
            initialBrightness = 0.01f;
        }

        final View popupView = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_download_set_more, null);

        normalButton = popupView.findViewById(R.id.tv_normal);
        fillButton = popupView.findViewById(R.id.tv_fill);
        size16Button = popupView.findViewById(R.id.tv_size_16);
        size4Button = popupView.findViewById(R.id.tv_size_4);
        volumeSeekBar = popupView.findViewById(R.id.seekBarVolume);
        brightnessSeekBar = popupView.findViewById(R.id.seekBarBright);

        normalButton.setOnClickListener(this);
        fillButton.setOnClickListener(this);
        size16Button.setOnClickListener(this);
        size4Button.setOnClickListener(this);

        //根据视频播放当前状态显示
        if(playerView.getResizeMode()== 4){
            normalButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else if(playerView.getResizeMode()==3){
            fillButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else if(playerView.getResizeMode()==0){
            size16Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else if(playerView.getResizeMode()==1){
            size4Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }
        // Maps the volume to 0–100 with integer division: volume 6 of max 15 gives 600 / 15 = 40.
        // Brightness 0.5 gives (int)(0.5 * 255) = 127, on the same 255 scale that
        // setScreenBrightness divides by.
        volumeSeekBar.setProgress(initialVolume * 100/maxVolume);
        brightnessSeekBar.setProgress((int) (initialBrightness*255));

        // The listeners are attached after the initial setProgress calls, so opening the popup
        // does not write the volume or brightness back.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse mapping, again with integer division: progress 40 with max 15 gives 600
                // / 100 = 6. FLAG_PLAY_SOUND asks the system to play its feedback tone on each
                // change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress*maxVolume/100, AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Passes progress straight through, so a bar at 0 becomes 1 inside
                // setScreenBrightness.
                setScreenBrightness(context,progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        //设置弹窗的View
        this.setContentView(popupView);
        //设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗可点击
        this.setTouchable(true);
        //点击外部关闭popupWindow
        this.setOutsideTouchable(true);
        //设置弹窗不可聚焦
        setFocusable(false);

        // The background drawable, together with setOutsideTouchable, lets a touch outside the
        // panel dismiss it.
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        //隐藏状态栏和导航栏
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        //未show时测量pop的实际尺寸
        popupView.measure(0, 0);

        this.setSoftInputMode(3);
        update();

    }

    /**
     * A value of -1 hands control back to the system through BRIGHTNESS_OVERRIDE_NONE. Any other
     * value is raised to at least 1 and divided by 255: 0 becomes 1/255 (about 0.004) and 255
     * becomes 1.0. The change takes effect only when the new attributes are set on the window.
     */
    public  void setScreenBrightness(Context context, int brightness) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if(brightness <= 0){
            brightness = 1;
            }
            lp.screenBrightness = (float) brightness / 255;
        }
        window.setAttributes(lp);
    }

    /**
     * Each button toggles its mode. Tapping the button of the mode already active turns all four
     * white and sets the player to mode 4; tapping any other button tints only that button and
     * sets its mode.
     */
    @Override
    public void onClick(View v) {
        //正常
        switch (v.getId()) {
            case R.id.tv_normal: {
                // Whichever branch runs, the player ends in mode 4; the branch decides only
                // whether the normal button is tinted.
                if (playerView.getResizeMode() == 4) {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(4);
                } else {
                    normalButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(4);
                }
                break;
            }
            //撑满
            case R.id.tv_fill: {
                // Example: if the player is already in mode 3, this tap whitens all four buttons
                // and moves the player to mode 4; from any other mode it tints the fill button and
                // sets mode 3.
                if (playerView.getResizeMode() == 3) {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(4);
                } else {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(3);
                }
                break;
            }
            //16
            case R.id.tv_size_16: {
                // Mode 0 belongs to the 16 button. A second tap on it falls back to mode 4 with no
                // button tinted.
                if (playerView.getResizeMode() == 0) {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(4);
                } else {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(0);
                }
                break;
            }
            //4
            case R.id.tv_size_4: {
                // Mode 1 belongs to the 4 button. A second tap on it falls back to mode 4 with no
                // button tinted.
                if (playerView.getResizeMode() == 1) {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    playerView.setResizeMode(4);
                } else {
                    normalButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    playerView.setResizeMode(1);
                }
                break;
            }
            default: {

            }

        }
    }
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height minus the anchor's visible
        // bottom, plus 100 px, replacing the MATCH_PARENT height set in the constructor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+100;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
