// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.DataSource (not on Maven
// Central): a readable source opened on a Uri.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** Returns the length in bytes, or -1 when not known. */
    long open(Uri uri) throws IOException;

    /** Returns the number of bytes read, or -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
