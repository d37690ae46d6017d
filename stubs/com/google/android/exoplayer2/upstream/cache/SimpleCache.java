// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.cache.SimpleCache (not on Maven
// Central): owns its directory; the stand-in player reads only playlists and headers, so nothing
// is stored in it.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }
}
