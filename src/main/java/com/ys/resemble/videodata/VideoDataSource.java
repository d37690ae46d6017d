package com.ys.resemble.videodata;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

/**
 * HTTP source for the player that sends the given headers (User-Agent, Origin, Referer...) with
 * every request; null headers send only the default user agent.
 */
public class VideoDataSource extends DefaultHttpDataSource {

    public VideoDataSource(Context context, Map<String, String> headers) {
        super(context.getPackageName());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }
}
