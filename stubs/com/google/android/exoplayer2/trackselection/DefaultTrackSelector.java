// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.trackselection.DefaultTrackSelector
// (not on Maven Central).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
