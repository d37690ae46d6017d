// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.RenderersFactory (not on Maven Central).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
