// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.BandwidthMeter (not on Maven
// Central).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
