// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.LoadControl (not on Maven Central).
package com.google.android.exoplayer2;

public interface LoadControl {
}
