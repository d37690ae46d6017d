// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.trackselection.TrackSelector (not on
// Maven Central).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
