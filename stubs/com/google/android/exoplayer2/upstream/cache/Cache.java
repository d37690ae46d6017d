// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.cache.Cache (not on Maven
// Central).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
