package com.ys.resemble.videodata;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

/**
 * Makes the player's data sources, each sending this factory's headers.
 */
public class VideoHttpFactory implements DataSource.Factory {

    private final Context context;
    private final Map<String, String> headers;

    public VideoHttpFactory(Context context, Map<String, String> headers) {
        this.context = context;
        this.headers = headers;
    }

    @Override
    public DataSource createDataSource() {
        return new VideoDataSource(context.getApplicationContext(), headers);
    }
}
