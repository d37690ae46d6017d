// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.trackselection.TrackSelection (not on
// Maven Central).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
