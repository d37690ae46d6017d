// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
// (not on Maven Central): the stand-in player has one track, so there is nothing to adapt.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
