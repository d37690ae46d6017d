/*
 * Plays downloaded videos full-screen in landscape, starting from the entity passed in the intent.
 * initData reads the intent extras, picks the matching watch-history record and the entity's index
 * in the list, builds the player through the library builder, and starts playback. playVideoAt and
 * playNext swap the current entity and restart the player with a zero position. currentIndex and
 * currentEntity are shared state: the next button, the episode popups, the RxBus IndexEvent
 * subscription and the end-of-play listener all read or move them. onPause writes the player's
 * position back to history, which initData reads on the next launch.
 */
package com.ys.resemble.ui.mine;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chuangyuan.ycj.videolibrary.listener.OooOO0O;
import chuangyuan.ycj.videolibrary.listener.OooOOO0;
import chuangyuan.ycj.videolibrary.listener.OooOOOO;
import chuangyuan.ycj.videolibrary.listener.OooOo00;
import chuangyuan.ycj.videolibrary.video.OooO;
import chuangyuan.ycj.videolibrary.video.OooO00o;

import com.bbucl.snailuu.kky.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.databinding.ActivityDownloadVideoPlayBinding;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.event.IndexEvent;
import com.ys.resemble.util.Base64Utils;
import com.ys.resemble.videodata.VideoHttpFactory;
import com.ys.resemble.widgets.dialog.downloadcomplete.TvAndComicLandPopup;
import com.ys.resemble.widgets.dialog.downloadcomplete.VarietyLandPopup;
import com.ys.resemble.widgets.dialog.VideoMorePopup2;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import com.ys.resemble.widgets.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class DownloadVideoPlayActivity extends BaseActivity<ActivityDownloadVideoPlayBinding, DownloadVideoPlayViewModel> implements View.OnClickListener {

    /**
     * Assigned in initData by the builder; the lifecycle methods check it for null before use.
     */
    private OooO00o videoPlayer;
    private ImageView backButton;
    private TextView speedText;
    private RelativeLayout speedLayout;
    private ImageView nextImage;
    private TextView setNumText;
    private ImageView moreImage;
    private SetSpeedPopup speedPopup;
    private VideoMorePopup2 morePopup;
    /**
     * Episode picker shown for video type 3; completeSeriesPopup below is the picker for types 2
     * and 4.
     */
    private VarietyLandPopup seriesPopup;
    private TvAndComicLandPopup completeSeriesPopup;
    /**
     * History record whose name equals the current entity's complete name; while null, no saved
     * position is passed to the player.
     */
    private VideoLookHistoryEntry lookHistory;
    private ProgressBar brightnessProgress;
    private ProgressBar audioProgress;
    private ImageView fastForwardImage;
    /**
     * Replaced by the "videoDownloadList" intent extra, which is null when the extra is absent;
     * playback code checks for null only in initData and onPlayEnd.
     */
    public List<VideoDownloadEntity> videoList = new ArrayList<>();
    private VideoDownloadEntity currentEntity;
    /**
     * From the "flag" extra, default false; it only decides whether the next button and episode
     * label are made visible.
     */
    private boolean showNextControls;
    /**
     * Index of currentEntity in videoList; stays 0 when the list is null or no stream id matches.
     */
    private int currentIndex = 0;

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initThemeId(Bundle savedInstanceState) {
        return R.layout.activity_download_video_play;
    }

    @Override
    public DownloadVideoPlayViewModel initViewModel() {
        return new DownloadVideoPlayViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me.goldze.mvvmhabit.utils.OooOOOO.OooO0Oo(this, false, R.color.black);
    }

    @Override
    public void initData() {
        super.initData();
        currentEntity = (VideoDownloadEntity) getIntent().getSerializableExtra("videoDownloadEntry");
        videoList = (List<VideoDownloadEntity>) getIntent().getSerializableExtra("videoDownloadList");
        showNextControls = getIntent().getBooleanExtra("flag", false);
        speedText = findViewById(R.id.tv_speed);
        speedLayout = findViewById(R.id.rl_speed);
        speedLayout.setOnClickListener(this);
        moreImage = findViewById(R.id.iv_video_more);
        moreImage.setOnClickListener(this);
        // One id can hold several history rows (one per episode name), so the loop selects by
        // complete name; it does not break, so if several rows match, the last one wins.
        ArrayList<VideoLookHistoryEntry> videoLookHistoryEntries = VideoLookHistoryDao.getInstance().queryItemHistory(currentEntity.getId());
        if (videoLookHistoryEntries.size() > 0) {
            for (int i = 0; i < videoLookHistoryEntries.size(); i++) {

                if (currentEntity.getComplete_name().equals(videoLookHistoryEntries.get(i).getName())) {
                    lookHistory = videoLookHistoryEntries.get(i);
                }
            }
        }
        // The first entity with the same stream id wins because of the break; e.g. a list of three
        // where the second matches gives currentIndex 1.
        if (videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if (currentEntity.getStreamid().equals(videoList.get(i).getStreamid())) {
                    currentIndex = i;
                    break;
                }
            }
        }

        backButton = findViewById(R.id.exo_controls_back);
        brightnessProgress = findViewById(R.id.exo_video_audio_brightness_pro_my);
        audioProgress = findViewById(R.id.exo_video_audio_pro_my);
        fastForwardImage = findViewById(R.id.exo_video_fast_img_my);
        nextImage = findViewById(R.id.iv_exo_next);
        setNumText = findViewById(R.id.tv_set_num);
        nextImage.setOnClickListener(this);
        setNumText.setOnClickListener(this);
        // With the flag false, these views keep the visibility set in the layout.
        if (showNextControls) {
            nextImage.setVisibility(View.VISIBLE);
            setNumText.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The HTTP factory is wrapped by the library's data source factory, which the builder
        // receives through OooO0Oo.
        VideoHttpFactory videoHttpFactory = new VideoHttpFactory(this, null);
        chuangyuan.ycj.videolibrary.whole.OooO00o dataSourceFactory = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(), videoHttpFactory);
        OooO.OooO0O0 builder = new OooO.OooO0O0(this, 1, R.id.exo_play_context_id);

        builder.OooO0Oo(dataSourceFactory);
        builder.OooO0oo(true);
        builder.OooO(false);
        builder.OooOO0O(false);
        builder.OooOO0(currentEntity.getComplete_name());
        //亮度调节
        builder.OooO0o0(new OooOO0O() {
            @Override
            public void OooO0O0(int totalCount, int currentCount) {
                binding.playerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                brightnessProgress.setMax(totalCount);
                brightnessProgress.setProgress(currentCount);
            }
        });
        // Same mapping as brightness, applied to the volume overlay's progress bar.
        builder.OooO0oO(new OooOOOO() {
            @Override
            public void OooO00o(int totalCount, int currentCount) {
                //音量设置
                binding.playerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                audioProgress.setMax(totalCount);
                audioProgress.setProgress(currentCount);
            }
        });
        //快进
        builder.OooO0o(new OooOOO0() {
            @Override
            public void OooO00o(int type) {
                binding.playerView.getGestureFastForwardLayout().setVisibility(View.VISIBLE);
                GlideUtils.loadResource(DownloadVideoPlayActivity.this, R.drawable.ic_video_fast, fastForwardImage, true);

                videoPlayer.OoooOOo(2.0f, 1.0f);
            }
        });

        videoPlayer = builder.OooO0O0();
        //视频数据
        String url = "";
        if (!Oooo000.OooO00o(currentEntity.getOrginal_url())) {
            url = "http://127.0.0.1:" + AppApplication.localServerPort
                    + "/resource.m3u8?src=" + Base64Utils.base64Encode(currentEntity.getOrginal_url());
        } else {
            url = currentEntity.getUrl();
        }
        // If the chosen URL also fails the check, the player exists but nothing is loaded or
        // started.
        if (!Oooo000.OooO00o(url)) {
            videoPlayer.OoooOOO(url);

            // The saved content position is passed between loading the URL and OooooOO, the same
            // order playVideoAt uses with 0.
            if (lookHistory != null) {
                videoPlayer.OoooOoO(lookHistory.getContentPosition());
            }
            videoPlayer.OooooOO();
        }
        // Only onPlayEnd acts; the other callbacks are empty.
        videoPlayer.OooOOoo(new OooOo00() {
            @Override
            public void onPlayEnd() {
                if (videoList != null && videoList.size() > 0) {
                    // At the last item, playback just stops, so the "last episode" toast in
                    // playNext appears only for the next button.
                    if (currentIndex == videoList.size() - 1) {
                        return;
                    }
                    playNext();
                }
            }

            @Override
            public void OooO00o(long i) {

            }

            @Override
            public void OooO0OO(boolean z) {

            }

            @Override
            public void OooO0O0() {

            }

            @Override
            public void onPlayerError(@Nullable ExoPlaybackException error) {

            }
        });
        binding.playerView.Oooo0o0(true);
        // Orientation is forced to landscape whatever the device is holding.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //订阅
        addDisposable(me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0Oo(IndexEvent.class)
                .subscribe(event -> {
                    onSelectEvent(event);
                }));
    }


    /**
     * currentIndex is set before loading so later next clicks and popups start from the chosen
     * episode. Only video types 2, 3 and 4 (of the entity now playing) reload playback.
     */
    private void onSelectEvent(IndexEvent event) throws Exception {
        currentIndex = event.index;
        if (currentEntity.getVideoType() == 3) {

            playVideoAt(event.index);
        } else if (currentEntity.getVideoType() == 2 || currentEntity.getVideoType() == 4) {

            playVideoAt(event.index);
        }

    }

    /**
     * Does not touch currentIndex; the caller sets it. The index must lie inside videoList or get
     * throws IndexOutOfBoundsException. The URL rule matches initData, and the position passed is
     * 0, so the new episode starts from its beginning.
     */
    public void playVideoAt(int index) {
        //更换播放数据
        String url = "";
        currentEntity = videoList.get(index);
        if (!Oooo000.OooO00o(currentEntity.getOrginal_url())) {
            url = "http://127.0.0.1:" + AppApplication.localServerPort
                    + "/resource.m3u8?src=" + Base64Utils.base64Encode(currentEntity.getOrginal_url());

        } else {
            url = currentEntity.getUrl();

        }
        videoPlayer.Oooo();
        videoPlayer.OoooOOO(url);
        binding.playerView.setTitle(currentEntity.getComplete_name());
        videoPlayer.OoooOoO(0L);
        videoPlayer.OooooOO();
    }


    /**
     * Pre-increments currentIndex before reading; e.g. with four items and index 2, item 3 plays;
     * at index 3 a toast shows and nothing changes. An empty list does nothing.
     */
    public void playNext() {
        if (videoList.size() > 0) {
            if (currentIndex >= videoList.size() - 1) {
                o000oOoO.OooO0OO("已经播放到最后一集");
                return;
            }
            String url = "";
            currentEntity = videoList.get(++currentIndex);
            if (!Oooo000.OooO00o(currentEntity.getOrginal_url())) {
                url = "http://127.0.0.1:" + AppApplication.localServerPort
                        + "/resource.m3u8?src=" + Base64Utils.base64Encode(currentEntity.getOrginal_url());
            } else {
                url = currentEntity.getUrl();
            }
            videoPlayer.Oooo();
            videoPlayer.OoooOOO(url);
            binding.playerView.setTitle(currentEntity.getComplete_name());
            videoPlayer.OoooOoO(0L);
            videoPlayer.OooooOO();
        }
    }

    @Override
    public void onBackPressed() {
        if (videoPlayer != null && videoPlayer.Oooo00O()) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The speed popup is built once and reused, while the more and episode popups are rebuilt
        // on each click so they receive the current index.
        switch (v.getId()) {
            case R.id.rl_speed:
                if (speedPopup == null) {
                    speedPopup = new SetSpeedPopup(this, videoPlayer, speedText);
                }
                speedPopup.showAtLocation(binding.playerView, Gravity.RIGHT, 0, 0);
                break;
            case R.id.iv_video_more:
                morePopup = new VideoMorePopup2(this, this, binding.playerView);
                morePopup.showAtLocation(binding.playerView, Gravity.RIGHT, 0, 0);
                break;
            case R.id.iv_exo_next:
                if (videoPlayer != null) {
                    playNext();
                }
                break;
            case R.id.tv_set_num:
                if (currentEntity != null) {
                    // Types 2 and 4 get TvAndComicLandPopup, type 3 gets VarietyLandPopup; other
                    // types open nothing.
                    if (currentEntity.getVideoType() == 2 || currentEntity.getVideoType() == 4) {
                        completeSeriesPopup = new TvAndComicLandPopup(this, videoList, currentIndex);
                        completeSeriesPopup.showAtLocation(binding.playerView, Gravity.RIGHT, 0, 0);

                    } else if (currentEntity.getVideoType() == 3) {
                        seriesPopup = new VarietyLandPopup(this, videoList, currentIndex);
                        seriesPopup.showAtLocation(binding.playerView, Gravity.RIGHT, 0, 0);
                    }
                }
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (videoPlayer != null) {
            // The player receives the new configuration before the superclass handles it.
            videoPlayer.Oooo00o(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popup fields are only dropped here; no dismiss call is made on them.
        if (videoPlayer != null) {
            videoPlayer.Oooo0();
        }
        if (speedPopup != null) {
            speedPopup = null;
        }
        if (morePopup != null) {
            morePopup = null;
        }
        if (completeSeriesPopup != null) {
            completeSeriesPopup = null;
        }
        if (seriesPopup != null) {
            seriesPopup = null;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        // History is saved before the player call so the position read is the one at the moment of
        // pausing.
        saveWatchHistory();
        if (videoPlayer != null) {
            videoPlayer.Oooo0O0();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.Oooo0OO();
        }
    }

    public void saveWatchHistory() {
        // Nothing is saved unless OooOoOO returns an object and its content position is above
        // zero, so an episode left at its very start keeps any older record.
        if (videoPlayer.OooOoOO() != null) {
            if (videoPlayer.OooOoOO().getContentPosition() > 0) {
                VideoLookHistoryEntry lookHistoryEntry = new VideoLookHistoryEntry();
                lookHistoryEntry.setId(currentEntity.getId());
                // Types 2, 3 and 4 store the complete name, which is the key initData compares
                // against; other types store the plain name, so they are found on resume only if
                // it equals the complete name.
                if (currentEntity.getVideoType() == 2 ||currentEntity.getVideoType() == 4 || currentEntity.getVideoType() == 3) {
                    lookHistoryEntry.setName(currentEntity.getComplete_name());
                } else {
                    lookHistoryEntry.setName(currentEntity.getName());
                }
                lookHistoryEntry.setCoverUrl(currentEntity.getCoverUrl());
                lookHistoryEntry.setVideoDesc("");
                lookHistoryEntry.setVideoType(currentEntity.getVideoType());
                lookHistoryEntry.setUrl(currentEntity.getUrl());
                lookHistoryEntry.setUpdateTime(System.currentTimeMillis());
                lookHistoryEntry.setCurrent(currentEntity.getVideo_position());
                // Position and duration come from the player, while the remaining fields are
                // copied from the current entity, and the update time is the current clock.
                lookHistoryEntry.setContentPosition(videoPlayer.OooOoOO().getContentPosition());
                lookHistoryEntry.setDuration(videoPlayer.OooOo0o());
                VideoLookHistoryDao.getInstance().insertHistory(lookHistoryEntry);
            }
        }
    }
    @Override
    public void removeActivityFromStack() {
        super.removeActivityFromStack();
        me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO00o();
    }
    @Override
    public void onActivityStart() {
        super.onActivityStart();
        // Only when the stack manager reports this activity as the top one are onTopActivityStart
        // and the player's Oooo0o0 run.
        if (me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO0OO() == this) {
            onTopActivityStart();
            if (videoPlayer != null) {
                videoPlayer.Oooo0o0();
            }
        }
    }
}
