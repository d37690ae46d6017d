/*
 * Loads a reward-video ad from the ad server, buffers its video with ExoPlayer and opens the
 * player activity when the ad is shown. The constructor registers this object on the manager and
 * starts the request at once. On success, each returned ad becomes mAdData, gets a
 * RewardVideoPlatformAd carrying its price, and has its video URL prepared. When the player
 * reaches READY, onResourceLoad is reported and the player is stored in sharedPlayers under its
 * URL. showAd then polls the inherited resourcesLoaded flag on the main thread until it can start
 * NMRewardVideoActivity. The public click, show, complete, reward, error and close methods forward
 * to the platform ad's interaction listener.
 */
package com.seldenix.ssp.ad.impl.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.SharedHelper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideoAdImpl extends RewardVideoAdRequest {
    /**
     * Object passed to the load listener through onLoadAd. Every user callback in this class goes
     * through its interaction listener and is skipped while that listener is null.
     */
    private RewardVideoPlatformAd platformAd  = null;
    /**
     * Reset on each request so that onPlayComplete sends onVideoComplete at most once per load.
     */
    private boolean videoCompleted = false;
    /**
     * Holds the request start time in ms until STATE_READY, when it is overwritten with the
     * elapsed time: a start of 1000 and READY at 3500 leaves 2500.
     */
    long loadStartTime = 0;

    public boolean playerMuted = false;
    public int adTypeCode = 0;
    /**
     * "1" sets the player volume to 0 in prepareVideo. It is chosen from mParams.getMute() when
     * the request starts.
     */
    public String muteFlag = "0";
    /**
     * Defaults to "1" and is replaced by the ad data's render id, when one is present, just before
     * the player activity starts.
     */
    public String renderId = "1";


    /**
     * Sum of the 100 ms steps counted by the poll handler. It reaches the 4300 ms limit on the
     * 43rd unsuccessful poll.
     */
    int waitedMillis = 0;
    // Polls every 100 ms until the video resource is loaded, then opens the player activity; gives up after 4300 ms.
    private Handler resourcePollHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            if (Looper.myLooper() == null)
            {
                Looper.prepare();

            }

            super.handleMessage(msg);


            // resourcesLoaded is inherited. The wait ends on the first poll that finds it true.
            if (resourcesLoaded) {

                // Set before startActivity, because the Intent carries only mAdData and not this
                // object.
                NMRewardVideoActivity.rewardVideoAdImpl = RewardVideoAdImpl.this;

                // Detaching the load listener stops later READY events during playback from
                // repeating onResourceLoad and the ready report.
                exoPlayer.removeListener(eventListener);
                Intent intent = new Intent(activity, NMRewardVideoActivity.class);

                if(mAdData.getRenderId() != null)
                {
                    renderId = mAdData.getRenderId();
                }

                intent.putExtra("extra_name_land_page_ad_data", mAdData);
                activity.startActivity(intent);
            } else {
                // The first poll comes 50 ms after showAd and the rest follow every 100 ms, so the
                // nth miss happens at about 50 + 100(n-1) ms. The 43rd miss, at about 4250 ms,
                // ends the wait.
                waitedMillis += 100;

                // On timeout the monitor report, the timeout hook and a show error with code
                // 100006 run in that order, and no further poll is scheduled.
                if (waitedMillis >= 4300) {
                    reportLevideoloaderrorMonitor("","",mAdData);
                    onResourceLoadTimeoutFail();
                    onAdShowError("素材加载超时", 100006, "1", "加载超时导致素材不可用");
                } else {
                    resourcePollHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };

    /**
     * Builds a progressive extractor source over a plain, non-caching data source with the given
     * user-agent string. prepareVideo calls it to get the source the player is actually prepared
     * with.
     */
    public static MediaSource createMediaSource2(Context context, Uri mUri) {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, "com.seldenix.ssp.ad");
        ExtractorMediaSource.Factory extractorMediaSource = new ExtractorMediaSource.Factory(factory);
        return extractorMediaSource.createMediaSource(mUri);
    }


    /**
     * Passes empty strings and no serial callback to the base and registers itself as
     * adImpl.rewardAdImpl. Creating the object therefore starts loading immediately.
     */
    public RewardVideoAdImpl(int position, WeakReference<Activity> mActivity, SAAllianceAdParams advanceParams, SARewardVideoAdLoadListener advancedListener, SAAllianceAdImpl adImpl) {
        super(position, mActivity, "", "", advanceParams, advancedListener, null, adImpl);

        adImpl.rewardAdImpl = this;

        loadNMSplashAdRequest(advanceParams);
    }



    /**
     * Activity given to startResourcePolling. The poll handler starts the player activity from it.
     */
    Activity activity;
    /**
     * Reports 100005 if the activity is gone. Otherwise it builds the player, applies muteFlag,
     * attaches the listener and prepares the source. An exception reports a load failure.
     */
    private void prepareVideo(String url) {

        try {



            onResourceLoadStart();
            // This local shadows the activity field. It comes from the weak reference and is null
            // once that activity has been collected.
            Context activity = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (activity == null) {
                onAdError(100005,"001","视频广告加载失败");
            } else {
                // Any previous player is detached and released first, so it stops sending READY or
                // error events to this object.
                if (exoPlayer != null) {
                    exoPlayer.removeListener(eventListener);
                    exoPlayer.release();
                }
                RewardVideoPlayer player = new RewardVideoPlayer();
                player.initialize(activity);
                player.setVideoUrl(url);
                // Also stored in the inherited simpleExoPlayer__. If createPlayer swallowed an
                // error and returned null, the next call throws and the catch below reports a load
                // failure.
                simpleExoPlayer__ = exoPlayer = player.createPlayer();
                if(muteFlag.equals("1")) {
                    exoPlayer.setVolume(0);
                }



                // Only onPlayerStateChanged and onPlayerError add behaviour. The other overrides
                // just call the interface defaults.
                eventListener = new Player.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                        Player.EventListener.super.onTimelineChanged(timeline, reason);
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                        Player.EventListener.super.onLoadingChanged(isLoading);
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


                        Log.e("ADallianceLog", "playbackState = " + playbackState + " playWhenReady = " + playWhenReady);
                        // READY can occur again after buffering, so this branch may run more than
                        // once until the poll handler removes the listener.
                        if (playbackState == Player.STATE_READY) {
                            // Static map keyed by URL. A later ad with the same URL replaces the
                            // earlier entry.
                            sharedPlayers.put(url, exoPlayer);
                            onResourceLoad();

                            reportLereadyMonitor("","",mAdData);


                            loadStartTime = System.currentTimeMillis() - loadStartTime;
                            Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);



                        }

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                        Player.EventListener.super.onRepeatModeChanged(repeatMode);
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                        // A player error is sent to the app's listener as a video error and to the
                        // base as a load failure with code 100006.
                        if(platformAd != null && platformAd.getInteractionListener() != null) {
                            platformAd.getInteractionListener().onVideoError();
                        }

                        int pError = error.type;

                        onResourceLoadFail(100006,"1","加载素材失败");
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        Player.EventListener.super.onPositionDiscontinuity(reason);
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
                    }

                    @Override
                    public void onSeekProcessed() {
                        Player.EventListener.super.onSeekProcessed();
                    }
                };


                // The listener is attached before prepare, so state changes caused by this
                // preparation reach it.
                exoPlayer.addListener(eventListener);

                Uri mUri = Uri.parse(url);
                if (activity == null) {
                    onAdError(100005,"001","视频广告加载失败");
                } else {

                    MediaSource instance = createMediaSource2(activity, mUri);
                    // Calling prepare with resetPosition true and resetState false replaces the
                    // cached source set in createPlayer with the plain source from
                    // createMediaSource2.
                    exoPlayer.prepare(instance, true, false);
                }



            }
        } catch (Exception e) {
            onResourceLoadFail(100006,"1","加载素材失败");
        }
    }

    Player.EventListener eventListener;
    SimpleExoPlayer exoPlayer;

    /**
     * Starts the network request for this position. Every failure path, including a null result,
     * an empty list, an exception or onFailed, ends in onAdError.
     */
    private void loadNMSplashAdRequest(SAAllianceAdParams advanceParams) {

        Log.e("ADallianceLog", "NMRewardVideoAdImpl  loadNMSplashAdRequest " + System.currentTimeMillis());

        loadStartTime = System.currentTimeMillis();


        LogX.i(this,"LocalAdType:"+position+" appId:"+DeviceUtil.getSSPAppId()+" posId: "+advanceParams.getPosId());
        SharedHelper.getInstance().clearPreferences();
        // Cleared per load so the once-only completion callback can fire again for the new ad.
        videoCompleted = false;

        // Copies the screen size into shared static strings, so a width of 1080 becomes "1080".
        SAAllianceAdParams.__LEMON__WIDTH__VALUE = ""+SAAllianceAdParams.Screen_Width;
        SAAllianceAdParams.__LEMON__HEIGHT__VALUE = ""+SAAllianceAdParams.Screen_Height;

        // The mute choice is read once here, before the request, and applied later when the player
        // is built.
        if(mParams.getMute()) {

            muteFlag = "1";
        }
        else
        {
            muteFlag = "0";
        }

        new AdRequestAction(advanceParams, position, 0, new HttpCallback<SAAllianceEngineData>() {

            @Override
            public void onSuccess(SAAllianceEngineData result) {
                try {

                    if (result == null) {
                        LogX.e(RewardVideoAdImpl.this, "data:");
                        onAdError(100005, "002", "无填充");
                    } else {
                        List<SAAllianceAdData> data = result.getData();
                        if (data != null) {
                            // An empty list is treated as no fill, code 100005 with "002".
                            if (data.size() <= 0 || result.getData().isEmpty() || result.getData() == null) {
                                LogX.e(RewardVideoAdImpl.this, "data is null:");
                                onAdError(100005, "002", "无填充");
                            } else {

                                // Each returned ad in turn becomes mAdData, sets tagCode and
                                // adPrice, gets a new platform ad reported through onLoadAd and
                                // starts its own video. With several ads, these fields end up
                                // holding the last one.
                                for(SAAllianceAdData AdData : data)
                                {
                                    mAdData = AdData;
                                    String strTagCode = mAdData.gettagCode();
                                    // A null or empty tag code keeps the tagCode already set.
                                    if(strTagCode != null && strTagCode.length() > 0)
                                    {
                                        tagCode = strTagCode;
                                    }

                                    adPrice = mAdData.getPrice();

                                    // A missing price is reported as "-1" both in adPrice and in
                                    // the platform ad's ECPM.
                                    if(adPrice == null){

                                        adPrice = "-1";
                                    }

                                    platformAd = new RewardVideoPlatformAd();
                                    platformAd.setECPM(adPrice);
                                    onLoadAd(platformAd);

                                    Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 新填充耗时： " + (System.currentTimeMillis() - loadStartTime));

                                    // A missing material throws here, and the catch below reports
                                    // it as code 100005.
                                    final String url = mAdData.getMaterial().getVideourl();

                                    loadVideoUrl(url);

                                }

                            }
                        } else {
                            // A result without a data list forwards the server's message with code
                            // 100013.
                            String message = result.getMessage();
                            onAdError(100013, "001", message);
                        }

                    }
                } catch (Exception e) {
                    LogX.e(RewardVideoAdImpl.this, "e:" + e);
                    onAdError(100005, "001", "无填充");
                }

            }

            @Override
            public void onFailed(int error, String message) {

                LogX.e(RewardVideoAdImpl.this, "没填充或广告加载失败: " + "code:" + error + " message:" + message);
                // Network or server failure forwards the callback's message under code 100005.
                onAdError(100005, "001", message);


            }
        }).start();

    }

    /**
     * Starts polling for the loaded video, then reports the show start. The player activity opens
     * later, from the poll handler, not here.
     */
    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);


        startResourcePolling(activity);

        showAdStart();
    }

    public void startResourcePolling(Activity activity) {

        this.activity = activity;
        // First poll after 50 ms; the handler schedules the rest at 100 ms intervals.
        resourcePollHandler.sendEmptyMessageDelayed(0, 50);
    }

    public String getAdPrice() {
        return adPrice;
    }

    public SAAllianceAdData getAdData() {
        return mAdData;
    }


    /**
     * The close callback runs before the given activity is finished.
     */
    public void closeAd(Activity activity) {

        if(platformAd != null && platformAd.getInteractionListener() != null) {
            platformAd.getInteractionListener().onAdClose();
        }
        activity.finish();
    }

    void loadVideoUrl(String url) {

        prepareVideo(url);

    }

    /**
     * Replaces the weak activity with the clicked one, lets dealAdClick handle the jump or
     * download, and mutes the player meanwhile. When the click leads away, isClickEnterBackground
     * is set and the old volume stays saved in the inherited originVolume. Otherwise the volume is
     * restored at once. Returns true only when the click leads away and a listener received
     * onAdClick.
     */
    public boolean onAdClicked(Activity activity){
        mWeakActivity = new WeakReference<Activity>(activity);
        boolean clickJumpOrDownload = dealAdClick(mAdData.getMaterial(), mAdData);
        originVolume = exoPlayer.getVolume();
        exoPlayer.setVolume(0);
        if (clickJumpOrDownload) {

            isClickEnterBackground = true;

            if(platformAd != null && platformAd.getInteractionListener() != null){
                platformAd.getInteractionListener().onAdClick();

                return true;
            }

            else{
                Log.e("ADallianceLog", "onNMRewardVideoAdClick no mNMRewardVideoAdView or listener!!!!!!");
            }
        }else{

            exoPlayer.setVolume(originVolume);
        }

        return false;

    }

    /**
     * Notifies onAdShow, clears the shared preferences, zeroes the static click coordinates and
     * records the show start time before sending the show monitor report.
     */
    public void reportAdShow() {

        if(platformAd != null && platformAd.getInteractionListener() != null){
            platformAd.getInteractionListener().onAdShow();
        }
        SharedHelper.getInstance().clearPreferences();
        SAAllianceAdParams.__LEMON__AD__X__VALUE = "0";
        SAAllianceAdParams.__LEMON__AD__Y__VALUE = "0";

        SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();



        Log.e("myGestureListenerAdPara",SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);
        Log.e("myGestureListenerAdPara",SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);

        reportPAMonitor("","",mAdData);
    }

    /**
     * The flag is set even when no listener exists, so a listener added later never receives this
     * completion.
     */
    public void onPlayComplete(Activity activity) {
        if(!videoCompleted) {
            videoCompleted = true;
            if(platformAd != null && platformAd.getInteractionListener() != null) {

                platformAd.getInteractionListener().onVideoComplete();
            }
        }

    }

    /**
     * rewardVideoVerify runs only when a listener is set. Without one, the reward is neither
     * notified nor verified.
     */
    public void onRewardVerified() {

        if(platformAd != null && platformAd.getInteractionListener() != null) {

            platformAd.getInteractionListener().onRewardVerify();

            rewardVideoVerify();

        }

    }

    /**
     * The error callback runs before the given activity is finished.
     */
    public void onPlayError(Activity activity) {
        if(platformAd != null && platformAd.getInteractionListener() != null) {
            platformAd.getInteractionListener().onVideoError();
        }
        activity.finish();
    }

    public void reportCaMonitor() {

        reportCAMonitor("","",mAdData);
    }

    /**
     * Static map from video URL to the player that reached READY, shared by every instance.
     */
    public static Map<String, SimpleExoPlayer> sharedPlayers = new HashMap<>();
}
