package com.seldenix.ssp.ad.utils;

import android.content.Context;

import com.seldenix.ssp.ad.imageloader.ImageLoader;
import com.seldenix.ssp.ad.manager.ExecutorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads an animated image into the SDK's cache folder as name.gif and tells the listener on
 * the main thread, handing it the folder.
 */
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();

    public interface OnDownloadListener {
        void onDownloadSuccess(File dir);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static DownloadUtil get() {
        return instance;
    }

    public void downloadGif(Context context, String url, String name, OnDownloadListener listener) {
        final File dir = new File(context.getCacheDir(), "nmssp_gif");
        ExecutorManager.execute(() -> {
            try {
                dir.mkdirs();
                HttpURLConnection connection = ImageLoader.openConnection(url);
                connection.setReadTimeout(3000);
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, name + ".gif"))) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? done * 100 / total : 0;
                        HandlerUtil.getHandler().post(() -> listener.onDownloading(progress));
                    }
                }
                HandlerUtil.getHandler().post(() -> listener.onDownloadSuccess(dir));
            } catch (Exception e) {
                HandlerUtil.getHandler().post(() -> listener.onDownloadFailed(e));
            }
        });
    }
}
