// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.ui.AspectRatioFrameLayout (not on Maven
// Central): the resize-mode constants.
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = 0;

    private AspectRatioFrameLayout() {
    }
}
