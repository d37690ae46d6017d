/*
 * Builds an ExoPlayer for one video URL that reads through a shared disk cache. Calls must come in
 * order: initialize, then setVideoUrl, then a create method. initialize supplies the context and
 * the upstream source factory, and setVideoUrl fetches the cache and parses the URI. Each create
 * method wraps the upstream factory in a cache factory, builds an extractor source and prepares
 * the player with it. createMediaPlayer also wraps the player in an NMMeidaPlayer.
 */
package com.seldenix.ssp.ad.impl.reward;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.seldenix.ssp.ad.impl.nativefeed.NMMeidaPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class RewardVideoPlayer {
    private String videoUrl;
    private Context context;
    /**
     * The bandwidth meter drives adaptive track selection. The meter, factory and selector are
     * built once per instance, when it is constructed.
     */
    private BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private Uri videoUri;
    private TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
    private TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
    private DataSource.Factory dataSourceFactory;
    private ExtractorMediaSource mediaSource;
    private SimpleCache cache;
    private NMMeidaPlayer mediaPlayer;
    private SimpleExoPlayer exoPlayer;
    public RewardVideoPlayer() {

    }


    /**
     * Errors are swallowed, so the result is null if newSimpleInstance failed, or an unprepared
     * player if a later step threw.
     */
    public SimpleExoPlayer createPlayer() {

        try {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
            // The field now holds the cache wrapper, so a second create call wraps a cache factory
            // inside another.
            dataSourceFactory = cacheDataSourceFactory;
            mediaSource = new ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri);
            exoPlayer.prepare(mediaSource);
        }catch (Exception e){

        }

        return exoPlayer;
    }


    public NMMeidaPlayer createMediaPlayer() {
        mediaPlayer = new NMMeidaPlayer();
        try {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
            dataSourceFactory = cacheDataSourceFactory;
            mediaSource = new ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri);
            exoPlayer.prepare(mediaSource);

        }catch (Exception e){
            Log.e("ADallianceLog", String.valueOf(e.getMessage()), e);
        }
        // Assigned even after a failure, in which case nmplayer may be null.
        mediaPlayer.nmplayer = exoPlayer;

        return mediaPlayer;
    }

    public void initialize(Context context) {
        this.context = context;
        // Upstream factory with the given user-agent string. A create method wraps it, so this
        // must run first.
        dataSourceFactory = new DefaultDataSourceFactory(context, "seyed");
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        // getCache needs the context, so initialize must run before this.
        cache = VideoCache.getCache(context);
        videoUri = Uri.parse(this.videoUrl);
    }
}
