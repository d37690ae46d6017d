package com.seldenix.ssp.ad.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.view.RewardVideoVerifyDialog;

/**
 * Plays a reward video full screen on the player RewardVideoAdImpl prepared for it, with the
 * seconds left and a close button. A tap on the video is the ad's click; the end of the video
 * completes it and verifies the reward. Closing earlier first asks whether to give the reward up.
 */
public class NMRewardVideoActivity extends Activity {
    public static RewardVideoAdImpl rewardVideoAdImpl;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoAdImpl ad;
    private SAAllianceAdData adData;
    private SimpleExoPlayer player;
    private TextView countDownText;
    private boolean completed;
    private boolean midPointReported;

    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_ENDED && !completed) {
                completed = true;
                countDownText.setText("已获得奖励");
                ad.reportLevideoendMonitor("", "", adData);
                ad.onPlayComplete(NMRewardVideoActivity.this);
                ad.onRewardVerified();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            ad.reportLevideoloaderrorMonitor("", "", adData);
            ad.onPlayError(NMRewardVideoActivity.this);
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!completed && player != null && player.getDuration() > 0) {
                long left = (player.getDuration() - player.getCurrentPosition() + 999) / 1000;
                countDownText.setText(left + " 秒后获得奖励");
            }
            if (!midPointReported && player != null && player.getDuration() > 0
                    && player.getCurrentPosition() >= player.getDuration() / 2) {
                midPointReported = true;
                ad.reportLogMidPoint("", "", adData);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = rewardVideoAdImpl;
        adData = (SAAllianceAdData) getIntent().getSerializableExtra("extra_name_land_page_ad_data");
        if (ad == null || adData == null) {
            finish();
            return;
        }
        player = RewardVideoAdImpl.sharedPlayers.get(adData.getMaterial().getVideourl());
        if (player == null) {
            ad.onPlayError(this);
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(player);
        playerView.setOnClickListener(v -> ad.onAdClicked(this));
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        countDownText = label("", Gravity.TOP | Gravity.START);
        root.addView(countDownText, countDownText.getLayoutParams());
        TextView closeText = label("关闭", Gravity.TOP | Gravity.END);
        closeText.setOnClickListener(v -> close());
        root.addView(closeText, closeText.getLayoutParams());
        setContentView(root);

        player.addListener(playerListener);
        player.setPlayWhenReady(true);
        ad.reportAdShow();
        ad.reportLevideostartMonitor("", "", adData);
        handler.post(tick);
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setTextSize(14);
        int padding = DensityUtil.dip2px(this, 8);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(padding, padding * 3, padding, padding);
        view.setLayoutParams(params);
        return view;
    }

    private void close() {
        if (completed) {
            ad.closeAd(this);
            return;
        }
        RewardVideoVerifyDialog dialog = new RewardVideoVerifyDialog(this);
        dialog.setTipText("观看完整视频才能获得奖励");
        dialog.setCancelButton(android.R.string.cancel, v -> ad.closeAd(this));
        dialog.setOkButton(android.R.string.ok, null);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && !completed) {
            player.setVolume("1".equals(ad.muteFlag) ? 0 : 1);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && !completed && !isFinishing()) {
            player.setPlayWhenReady(false);
            ad.reportLepauseMonitor("", "", adData);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            RewardVideoAdImpl.sharedPlayers.remove(adData.getMaterial().getVideourl());
        }
        super.onDestroy();
    }
}
