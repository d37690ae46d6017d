/*
 * Static helpers for fetching ad assets: loadBitmap downloads and decodes an image, openConnection
 * opens an HTTP or HTTPS connection, and downloadApk starts an APK download on a DownloadThread.
 * The two static lists and retryCount are state shared by DownloadRunnable and its listener.
 */
package com.seldenix.ssp.ad.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.seldenix.ssp.ad.http.HttpHelper;
import com.seldenix.ssp.ad.manager.AdAllianceManager;
import com.seldenix.ssp.ad.utils.BitmapDecodeUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class ImageLoader {

  static {
    Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
  }

  /**
   * Names of APKs being downloaded; DownloadRunnable checks and adds a name, the listener removes
   * it on completion.
   */
  static ArrayList<String> downloadingApkList = new ArrayList<>();
  /**
   * The shown code only appends here; an APK's notification id is the index of its name, so its id
   * does not change.
   */
  static ArrayList<String> notificationIds = new ArrayList<>();

  /**
   * onSuccess receives the folder the APK was saved in; onError receives the exception from
   * resolving the file name.
   */
  public interface DownloadCallback {
    void onSuccess(String path);
    void onError(Exception exception);
  }

  /**
   * Returns null for an empty URL or on any failure; connect and read each time out after 3 s, and
   * decoding uses the application context.
   */
  public static Bitmap loadBitmap(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    Bitmap bitmap = null;
    InputStream inputStream = null;
    try {
      long start = System.currentTimeMillis();
      HttpURLConnection httpURLConnection = openConnection(url);
      httpURLConnection.setConnectTimeout(3000);
      httpURLConnection.setReadTimeout(3000);
      final String CONTENT_DISPOSITION = "Content-Disposition";
      final String CONTENT_TYPE = "Content-Type";
      String contentDisposition = httpURLConnection.getHeaderField(CONTENT_DISPOSITION);
      String contentType = httpURLConnection.getHeaderField(CONTENT_TYPE);
      inputStream = httpURLConnection.getInputStream();
      Context context = AdAllianceManager.getInstance().getApplicationContext();
      bitmap = BitmapDecodeUtil.decodeBitmap(context, inputStream);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return bitmap;
  }

  /**
   * For https the SSL setup in HttpHelper runs before opening; returns null if the URL cannot be
   * parsed or opened, and only opens, without connecting.
   */
  public static HttpURLConnection openConnection(String url) {
    HttpURLConnection httpURLConnection = null;
    try {
      URL mURL = new URL(url);
      if (mURL.getProtocol().toLowerCase().equals("https")) {
        HttpHelper.initSslContext();
        HttpsURLConnection connection = (HttpsURLConnection) mURL.openConnection();
        return connection;
      } else {
        HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
        return connection;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return httpURLConnection;
  }

  // Resolves the file name on a worker thread, then downloads the APK with a progress notification
  public static void downloadApk(final String assetsUrl,
                                 final String name,
                                 final String downloadUrl,
                                 final DownloadCallback callback,
                                 final Context context) {
    Handler handler = new Handler(Looper.getMainLooper());
    // assetsUrl is the address fetched; downloadUrl becomes the thread's name hint, which only
    // decides whether the notification shows the file name. start returns at once.
    DownloadThread downloadThread = new DownloadThread(context, assetsUrl, downloadUrl, callback);
    downloadThread.start();
  }

  /**
   * Counts finished-notification reposts; each completion resets it to 0 and all downloads share
   * it.
   */
  static int retryCount = 0;

}
