// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (not on
// Maven Central).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
