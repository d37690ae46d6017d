// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.source.MediaSource (not on Maven
// Central). loadDurationMs is this stand-in's own hook: SimpleExoPlayer calls it off the main
// thread to learn the length of the media.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    long loadDurationMs() throws IOException;
}
