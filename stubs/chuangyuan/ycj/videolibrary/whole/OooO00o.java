// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the media-source maker,
// holding the DataSource factory that the player's sources read through.
package chuangyuan.ycj.videolibrary.whole;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class OooO00o {
    private final Context context;
    private DataSource.Factory dataSourceFactory;

    public OooO00o(Context context, DataSource.Factory dataSourceFactory) {
        this.context = context;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Replaces the factory used by sources made from now on. */
    public void OooO0oo(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }
}
