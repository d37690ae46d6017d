/*
 * Side settings panel for the player, covering favourite, feedback, skip intro/outro, four resize
 * modes, and volume and brightness sliders. The constructor reads the current music volume and
 * window brightness once to seed the sliders. It then attaches listeners that write slider changes
 * back to AudioManager and the activity window. Resize options map to player modes 4, 3, 0 and 1,
 * and the highlighted label follows the mode. Feedback and skip dismiss this popup and open
 * another one, using fillSizeText only as the anchor view.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;
import com.ys.resemble.ui.login.LoginActivity;
import com.ys.resemble.util.AdPrefs;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoMoreMenuPopup extends PopupWindow implements View.OnClickListener {
    private VideoPlayDetailActivity activity;
    private int videoIndex;
    private VideoPlayDetailViewModel viewModel;
    private Context context;
    private RecommandVideosEntity entity;
    private LinearLayout collectionLayout, feedbackLayout, skipLayout;
    private TextView normalSizeText, fillSizeText, size16Text, size4Text;
    private SeekBar volumeSeekBar, brightnessSeekBar;
    /**
     * Created anew each time the skip option is tapped.
     */
    public VideoSkipHeadEndPopup skipPopup;
    /**
     * Whatever the caller passed is replaced by a new FeedbackPopup2 on each feedback tap.
     */
    private FeedbackPopup2 feedbackPopup;
    private String sourceTag;

    private VideoPlayerView playerView;
    private ImageView collectionIcon;

    //声音
    private AudioManager audioManager; // 音量
    /**
     * Upper bound of STREAM_MUSIC, used to convert between slider percent and volume steps.
     */
    private int maxVolume; // 最大音量
    /**
     * Read once in the constructor to seed the slider; slider changes do not update it.
     */
    private int savedVolume = -1; // 当前音量
    /**
     * Read once from the activity window; a negative value means no override is set.
     */
    private float savedBrightness = -1; // 当前亮度

    public VideoMoreMenuPopup(VideoPlayDetailActivity activity, Context context, RecommandVideosEntity entity, VideoPlayDetailViewModel viewModel, VideoPlayerView playerView, FeedbackPopup2 feedbackPopup, int videoIndex, String sourceTag) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.entity = entity;
        this.viewModel = viewModel;
        this.playerView = playerView;
        this.feedbackPopup = feedbackPopup;
        this.videoIndex = videoIndex;
        this.sourceTag = sourceTag;
        /**
         * 初始化音量
         */
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: an unset -1 becomes 0.5, and 0.005 is raised to 0.01.
        savedBrightness = activity.getWindow().getAttributes().screenBrightness;
        if (savedBrightness <= 0) {//未设置亮度时取值为负，取一个折中值
            savedBrightness = 0.5f;
        } else if (savedBrightness < 0.01f) {
            savedBrightness = 0.01f;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_set_more, null);
        collectionLayout = view.findViewById(R.id.ll_collection);
        feedbackLayout = view.findViewById(R.id.ll_feedback);
        skipLayout = view.findViewById(R.id.ll_skip);
        collectionIcon = view.findViewById(R.id.iv_collection);
        normalSizeText = view.findViewById(R.id.tv_normal);
        fillSizeText = view.findViewById(R.id.tv_fill);
        size16Text = view.findViewById(R.id.tv_size_16);
        size4Text = view.findViewById(R.id.tv_size_4);
        volumeSeekBar = view.findViewById(R.id.seekBarVolume);
        brightnessSeekBar = view.findViewById(R.id.seekBarBright);

        collectionLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
        normalSizeText.setOnClickListener(this);
        fillSizeText.setOnClickListener(this);
        size16Text.setOnClickListener(this);
        size4Text.setOnClickListener(this);

        // The icon mirrors the view model's favourite flag at the moment the popup is built.
        if(viewModel.isCollected.get()){
            //已收藏
            collectionIcon.setImageResource(R.drawable.ic_video_land_collection_select);
        } else {
            //未收藏
            collectionIcon.setImageResource(R.drawable.ic_video_land_collection);
        }
        // Only the label whose mode matches is turned green; any other mode leaves all four labels
        // in their layout colour.
        if(playerView.getResizeMode() == 4){
            normalSizeText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(playerView.getResizeMode() == 3){
            fillSizeText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(playerView.getResizeMode() == 0){
            size16Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(playerView.getResizeMode() == 1){
            size4Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }

        /**
         * 初始化SeekBar
         */
        volumeSeekBar.setProgress(savedVolume * 100 / maxVolume);
        // Scales 0..1 to 0..255, matching setBrightness, which divides by 255. Example: 0.5
        // becomes 127.
        brightnessSeekBar.setProgress((int)(savedBrightness * 255));
        // Attached after both setProgress calls, so seeding the sliders does not write volume or
        // brightness back.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The reverse mapping also truncates: 46 * 15 / 100 = 6, so a round trip can drop
                // a step. FLAG_PLAY_SOUND plays a tone on each change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress * maxVolume / 100, AudioManager.FLAG_PLAY_SOUND);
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
                // setBrightness casts this context to Activity, so it must be an Activity.
                setBrightness(context, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(false);

        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        view.measure(0, 0);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();
    }

    /**
     * Converts a 0..255 slider value to window brightness: -1 restores the system setting, 0 or
     * below becomes 1/255 so the screen never goes fully dark, and 127 gives about 0.498.
     */
    public void setBrightness(Context context, int brightness) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {//自动调节的参数为-1.0f
            lp.screenBrightness = -1.0F;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255F;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_collection:
                // A login type of 0 opens LoginActivity instead of collecting.
                if (AdPrefs.getLoginType() == 0) {
                    //未登录
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // This only adds a favourite: the flag, both icons and the request are updated
                    // together. An already collected video just passes a message to
                    // o000oOoO.OooO0OO.
                    if(!viewModel.isCollected.get()){
                        viewModel.isCollected.set(true);
                        viewModel.collectIcon.set(ContextCompat.getDrawable(BaseApplication.OooO00o(),R.drawable.ic_video_collection_select));
                        collectionIcon.setImageResource(R.drawable.ic_video_land_collection_select);
                        viewModel.collectVideo(entity.getId(),entity.getType_pid(),entity.getType_id());
                    }else {
                        me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("可在我的页面中取消收藏");
                    }
                }
                break;
            case R.id.ll_feedback:
                this.dismiss();
                // showAtLocation with gravity 0 at 0,0 uses fillSizeText only for its window.
                feedbackPopup = new FeedbackPopup2(activity, entity, sourceTag);
                feedbackPopup.showAtLocation(fillSizeText, 0, 0, 0);
                feedbackPopup.setSubmitListener(new FeedbackPopup2.OnFeedbackSubmitListener() {

                    @Override
                    public void onSubmit(String title, String descrip) {
                        feedbackPopup.dismiss();
                        int type = 1;
                        // Submits with type 1 and this video's index, passing empty strings for
                        // the last two arguments.
                        viewModel.submitFeedback(type, title, descrip, entity.getId(), videoIndex, "", "");
                    }
                });
                break;
            case R.id.ll_skip:
                //片头片尾设置弹窗
                this.dismiss();
                skipPopup = new VideoSkipHeadEndPopup(activity, context, entity.getId());
                // Opens the skip settings anchored to the right edge of the same window.
                skipPopup.showAtLocation(fillSizeText, Gravity.RIGHT, 0, 0);
                break;

            case R.id.tv_normal:
                // Both branches select mode 4; tapping 普通 while already in mode 4 only clears
                // every highlight.
                if(playerView.getResizeMode() == 4){
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(4);
                }else {
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(4);
                }
                break;
            case R.id.tv_fill:
                // Tapping the active option again switches back to mode 4 with no label
                // highlighted; otherwise fill is highlighted and mode 3 is set. The 16 and 4
                // options below follow the same pattern.
                if(playerView.getResizeMode() == 3){
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(4);
                }else {
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(3);
                }
                break;
            case R.id.tv_size_16:
                // Example: in mode 0, a tap falls back to mode 4; from any other mode it selects 0
                // and highlights this label.
                if(playerView.getResizeMode() == 0){
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(4);
                }else {
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(0);
                }
                break;
            case R.id.tv_size_4:
                // Mode 1 toggles back to 4; any other mode switches to 1 with this label
                // highlighted.
                if(playerView.getResizeMode() == 1){
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.white));
                    playerView.setResizeMode(4);
                }else {
                    normalSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    fillSizeText.setTextColor(context.getResources().getColor(R.color.white));
                    size16Text.setTextColor(context.getResources().getColor(R.color.white));
                    size4Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    playerView.setResizeMode(1);
                }
                break;
            default:break;
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        // Same height rule as the episode popup: the space below the anchor plus 100 px, applied
        // only on API 24 and later.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(parent);
    }
}
