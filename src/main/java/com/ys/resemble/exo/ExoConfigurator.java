package com.ys.resemble.exo;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.ys.resemble.videodata.VideoHttpFactory;

import java.io.File;
import java.util.Map;

/**
 * Builds the media sources of ExoVideoView: each reads through a VideoHttpFactory with the request
 * headers, and through the shared disk cache when caching is on. init sets up that cache once.
 */
public class ExoConfigurator {

    private static final long CACHE_BYTES = 512L * 1024 * 1024;
    private static SimpleCache cache;

    private final Context context;

    private ExoConfigurator(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getApplicationContext().getCacheDir(), "exo-video-cache"),
                    new LeastRecentlyUsedCacheEvictor(CACHE_BYTES));
        }
    }

    public static ExoConfigurator create(Context context) {
        return new ExoConfigurator(context);
    }

    public MediaSource createMediaSource(String url, Map<String, String> headers, boolean cacheEnabled) {
        DataSource.Factory factory = new VideoHttpFactory(context, headers);
        if (cacheEnabled) {
            init(context);
            factory = new CacheDataSourceFactory(cache, factory);
        }
        return new ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(url));
    }
}
