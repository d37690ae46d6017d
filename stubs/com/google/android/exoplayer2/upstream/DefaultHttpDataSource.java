// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.upstream.DefaultHttpDataSource (not on
// Maven Central): reads http(s) and file URIs (a bare path counts as a file) through URLConnection,
// sending the user agent and any request properties set.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultHttpDataSource implements DataSource {
    private final String userAgent;
    private final Map<String, String> requestProperties = new LinkedHashMap<>();
    private InputStream stream;

    public DefaultHttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    @Override
    public long open(Uri uri) throws IOException {
        String address = uri.getScheme() == null ? new File(uri.toString()).toURI().toString() : uri.toString();
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        for (Map.Entry<String, String> e : requestProperties.entrySet()) {
            connection.setRequestProperty(e.getKey(), e.getValue());
        }
        stream = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return stream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}
