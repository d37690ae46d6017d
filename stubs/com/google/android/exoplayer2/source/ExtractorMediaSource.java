// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.source.ExtractorMediaSource (not on
// Maven Central). It reads the start of the media through its DataSource to learn the duration:
// an HLS playlist gives the sum of its #EXTINF lengths (a master playlist is followed to its first
// variant), an MP4 its mvhd box; anything else has no known duration.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ExtractorMediaSource implements MediaSource {
    private static final int READ_LIMIT = 2 * 1024 * 1024;

    private final DataSource.Factory dataSourceFactory;
    private final Uri uri;

    private ExtractorMediaSource(DataSource.Factory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(dataSourceFactory, uri);
        }
    }

    @Override
    public long loadDurationMs() throws IOException {
        return durationOf(uri, 0);
    }

    private long durationOf(Uri target, int depth) throws IOException {
        byte[] data = read(target);
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.startsWith("#EXTM3U")) {
            double seconds = 0;
            boolean variantNext = false;
            for (String line : text.split("\r?\n")) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    seconds += Double.parseDouble((comma >= 0 ? value.substring(0, comma) : value).trim());
                } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                    variantNext = true;
                } else if (variantNext && !line.isEmpty() && !line.startsWith("#") && depth < 3) {
                    return durationOf(resolve(target, line), depth + 1);
                }
            }
            return Math.round(seconds * 1000);
        }
        for (int i = 4; i + 32 <= data.length; i++) {
            if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                boolean wide = data[i + 4] == 1;
                long timescale = readUnsigned(data, i + (wide ? 24 : 16), 4);
                long duration = readUnsigned(data, i + (wide ? 28 : 20), wide ? 8 : 4);
                return timescale > 0 ? duration * 1000 / timescale : SimpleExoPlayer.TIME_UNSET;
            }
        }
        return SimpleExoPlayer.TIME_UNSET;
    }

    private static Uri resolve(Uri base, String reference) {
        if (Uri.parse(reference).isAbsolute()) return Uri.parse(reference);
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference).toString());
    }

    private static long readUnsigned(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) value = (value << 8) | (data[offset + i] & 0xFF);
        return value;
    }

    private byte[] read(Uri target) throws IOException {
        DataSource source = dataSourceFactory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(target);
            byte[] buffer = new byte[16 * 1024];
            int n;
            while (out.size() < READ_LIMIT && (n = source.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }
}
