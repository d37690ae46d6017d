// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
// (not on Maven Central).
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
