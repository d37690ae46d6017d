// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.trackselection.TrackSelectionArray (not
// on Maven Central): only passed through listener callbacks.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
