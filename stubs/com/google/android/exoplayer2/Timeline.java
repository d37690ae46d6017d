// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.Timeline (not on Maven Central): only
// passed through listener callbacks.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
