package com.seldenix.ssp.ad.imageloader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.net.HttpURLConnection;
import java.net.URL;

class DownloadThread extends Thread {
  final Context context;
  final ImageLoader.DownloadCallback callback;
  final String downloadUrl;
  final String nameHint;

  DownloadThread(Context context, String assetsUrl, String name, ImageLoader.DownloadCallback callback) {
    this.context = context;
    this.downloadUrl = assetsUrl;
    this.nameHint = name;
    this.callback = callback;
  }

  @Override
  public void run() {
    super.run();
    try {
      Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
      if (context == null) {
        return;
      }
      URL url = new URL(downloadUrl);
      final String[] disposition = {""};
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      try {
        connection.setRequestMethod("GET");
        disposition[0] = connection.getHeaderField("Content-Disposition");
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        connection.disconnect();
      }
      ((Activity) context).runOnUiThread(new DownloadRunnable(this, disposition));
    } catch (Exception e) {
      if (callback != null) {
        callback.onError(e);
      }
      Log.e("ADallianceLog", "MyDownLoadListener  MyDownLoadListener Exception" + e.getMessage());
    }
  }
}
