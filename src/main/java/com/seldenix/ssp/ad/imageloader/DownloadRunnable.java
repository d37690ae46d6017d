/*
 * Turns the Content-Disposition header or the URL into an APK file name, then starts that file's
 * download with a progress notification; it runs on the main thread through runOnUiThread. The
 * name goes into ImageLoader.downloadingApkList just before the download starts, so a second
 * request for the same name returns early, and ApkDownloadListener removes it again on completion.
 * One notification id, the name's index in ImageLoader.notificationIds, serves the start, progress
 * and finished notifications. On completion the listener marks the notification finished, calls
 * the caller's callback with the cache folder and hands the file to DeviceUtil.installApk.
 */
package com.seldenix.ssp.ad.imageloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.crypto.Md5Util;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.io.File;

class DownloadRunnable implements Runnable {

  /**
   * Turns progress and completion reports for one APK into updates of its notification, keyed by
   * the name's index in ImageLoader.notificationIds.
   */
  private static class ApkDownloadListener implements DownloadListener2 {
    final NotificationCompat.Builder builder;
    private final DownloadRunnable runnable;
    private final NotificationManager notificationManager;
    private final PendingIntent pendingIntent;
    private final String apkFileName;
    final String cacheDir;

    private ApkDownloadListener(DownloadRunnable runnable,
                                String apkFileName,
                                NotificationCompat.Builder builder,
                                PendingIntent pendingIntent,
                                NotificationManager notificationManager,
                                String cacheDir) {
      this.runnable = runnable;
      this.apkFileName = apkFileName;
      this.builder = builder;
      this.pendingIntent = pendingIntent;
      this.notificationManager = notificationManager;
      this.cacheDir = cacheDir;
    }

    @Override
    public void onComplete(AdRequestBase request) {
      // Removing the name lets the same APK be requested again and makes onProgress ignore any
      // report still queued.
      if (ImageLoader.downloadingApkList.contains(apkFileName)) {
        ImageLoader.downloadingApkList.remove(apkFileName);
      }
      // retryCount is a shared static, so resetting it here also restarts the count of a repost
      // loop still running from an earlier completion.
      ImageLoader.retryCount = 0;
      // Re-post the finished notification a few times
      new Thread(() -> {
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        // Starting from 0, this loop posts the finished notification five times, 300 ms apart,
        // over about 1.5 s.
        while (ImageLoader.retryCount < 5) {
          ImageLoader.retryCount++;
          try {
            try {
              Thread.sleep(300);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            if (builder != null) {
              builder.setContentTitle("下载完成 点击安装")//设置通知栏题目
                  .setContentText(apkFileName)
                  .setProgress(0, 0, false)
                  .setOngoing(false);//移除进度条
              if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
              }
              // indexOf returns the first index of the name, the same id the start notification
              // used.
              notificationManager.notify(ImageLoader.notificationIds
                  .indexOf(apkFileName), builder.build());
            }
          } catch (Exception e) {

          }
        }
      }).start();
      // This post happens at once, before the loop's first 300 ms sleep ends.
      try {
        if (builder != null) {
          builder.setContentTitle("下载完成 点击安装")//设置通知栏题目
              .setContentText(apkFileName)
              .setProgress(0, 0, false)
              .setOngoing(false);//移除进度条
          if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
          }
          notificationManager.notify(ImageLoader.notificationIds
              .indexOf(apkFileName), builder.build());
          try {
            // The 200 ms sleep blocks the calling thread before the callback and the installer
            // run.
            Thread.sleep(200);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      } catch (Exception e){

      }
      // runnable.thread is the thread that resolved the name; its optional callback receives the
      // folder, not the file path.
      if (runnable.thread.callback != null) {
        runnable.thread.callback.onSuccess(cacheDir);
      }
      DeviceUtil.installApk(runnable.thread.context, cacheDir, apkFileName);
    }

    @Override
    public void onProgress(int total, int current, AdRequestBase request) {
      // Reports that arrive after onComplete removed the name are dropped, so a late progress
      // message cannot turn the finished notification back into a progress bar.
      if (!ImageLoader.downloadingApkList.contains(apkFileName)) {
        return;
      }
      try {
        if (builder != null) {
          // Float division gives the percentage: total 2,000,000 and current 500,000 give 25. A
          // total of 0 with current above 0 gives infinity, which the cast turns into
          // Integer.MAX_VALUE, so the finished layout is shown.
          int proint = (int) (current * 100.0f / total);
          if (proint >= 100) {
            builder.setContentTitle("下载完成 点击安装")//设置通知栏题目
                .setContentText(apkFileName)
                .setProgress(0, 0, false)
                .setOngoing(false);//移除进度条
            if (pendingIntent != null) {
              builder.setContentIntent(pendingIntent);
            }
            notificationManager.notify(ImageLoader.notificationIds
                .indexOf(apkFileName), builder.build());
          } else {
            builder.setProgress(100, proint, false);
            builder.setContentText("下载" + proint + "%");
            notificationManager.notify(ImageLoader.notificationIds
                .indexOf(apkFileName), builder.build());
          }
        }
      } catch (Exception e){

      }
    }
  }

  final DownloadThread thread;
  /**
   * One-element array holding the Content-Disposition header as read, possibly null.
   */
  final String[] disposition;

  DownloadRunnable(DownloadThread thread, String[] disposition) {
    this.thread = thread;
    this.disposition = disposition;
  }

  @Override
  public void run() {
    Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
    final String nameHint = thread.nameHint;
    final String md5 = Md5Util.md5(thread.downloadUrl);
    // A missing header becomes empty, so parsing below takes the URL fallback.
    if (disposition[0] == null) {
      disposition[0] = "";
    }
    // Text after the last '=' is kept; with no '=' the index is -1 and the whole header is kept.
    int d = disposition[0].lastIndexOf('=') + 1;
    String apkName = disposition[0].substring(d);
    String apkFileName = md5;
    if (apkName != null && apkName.length() > 0) {
      // Example: filename*=UTF-8''app.apk yields UTF-8''app.apk, then UTF-8app.apk without quotes,
      // then app.apk once UTF-8 is removed; anything before the last slash or backslash is then
      // cut off.
      apkName = apkName.replace("'", "");
      apkName = apkName.replace("\"", "");
      apkName = apkName.replace("UTF-8","");
      apkName = apkName.substring(Math.max(apkName.lastIndexOf('/'), apkName.lastIndexOf('\\')) + 1);
      // A name without .apk keeps the Md5Util.md5 value of the URL; every .apk is removed here and
      // one is appended below.
      if (apkName.contains(".apk")) {
        apkFileName = apkName.replace(".apk", "");
      }
    } else {
      try {
        int start = thread.downloadUrl.lastIndexOf("/") + 1;
        int end = thread.downloadUrl.indexOf(".apk", start);
        apkFileName = thread.downloadUrl.substring(start, end);
      } catch (Exception e) {

      }
    }
    apkFileName = apkFileName + ".apk";
    // A name already downloading stops here, before any toast or notification.
    if (ImageLoader.downloadingApkList.contains(apkFileName)) {
      Log.e("ADallianceLog", "downloading downloadingApkList  downloadingApkList downloadingApkList ");
      return;
    }
    Toast.makeText(thread.context, "正在下载app", Toast.LENGTH_LONG).show();
    final String cacheDir = thread.context.getExternalCacheDir() + "/nmssp_download/";
    File cachePath = new File(cacheDir);
    if (!cachePath.exists()) {
      cachePath.mkdirs();
    }
    String channelId = null;
    NotificationManager notificationManager2 = (NotificationManager) thread.context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Notification channels exist from Android 8.0; below it channelId stays null and no channel
    // is made. The channel is made silent: no vibration, no sound.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channelId = "download_channel_id";
      String channelName = "Download Channel";
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
      channel.enableVibration(false);
      channel.setVibrationPattern(new long[]{0L});//设置震动模式
      channel.setSound(null, null);
      notificationManager2.createNotificationChannel(channel);
    }
      Notification notification = null;
      String message = ".apk";
      // Without a name hint the text only reads .apk.
      if (nameHint != null && nameHint.length() > 0) {
        message = apkFileName;
      }
      // The name is appended on every start, even if present; a repeated name therefore reuses its
      // first index as notification id.
      ImageLoader.notificationIds.add(apkFileName);
      int notificationId = ImageLoader.notificationIds.indexOf(apkFileName);
      final NotificationCompat.Builder builder = new NotificationCompat.Builder(thread.context, channelId)
          .setSmallIcon(com.seldenix.ssp.ad.R.drawable.exo_icon_shuffle_on)
          .setContentTitle("下载中 " + apkFileName)
          .setContentText(message)
          .setPriority(NotificationCompat.PRIORITY_MAX)
          .setOngoing(true);
      // Sound and vibration are cleared and alerting is limited to the first post, so the many
      // progress updates stay silent.
      builder.setSound(null);
      builder.setVibrate(null);
      builder.setVibrate(new long[]{0L});
      builder.setOnlyAlertOnce(true);
      PendingIntent pendingIntent = null;
      notification = builder.build();
      notificationManager2.notify(notificationId, notification);
      if (thread.context != null) {
        DownloadDbHelper downloadDbHelper = new DownloadDbHelper(thread.context);
          File apkFile = new File(cacheDir, apkFileName);
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // From Android 7.0 a file URI cannot be handed to another app, so the installer gets a
          // content URI from the FileProvider with authority package name + ".NMSSPFileProvider".
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(thread.context,
                thread.context.getPackageName() + ".NMSSPFileProvider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
          } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
          }
          // setFlags replaces the flags added above, so after the next line the intent carries
          // exactly NEW_TASK and GRANT_READ_URI_PERMISSION.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          pendingIntent = PendingIntent.getActivity(thread.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
          // Added just before the task starts, so the duplicate check and onProgress see the name
          // for the whole download.
          ImageLoader.downloadingApkList.add(apkFileName);
          DownloadManager manager = DownloadManager.init(downloadDbHelper, null, new ApkDownloadListener(this, apkFileName, builder, pendingIntent, notificationManager2, cacheDir));
          manager.addTask(new DownloadTask(apkFileName, thread.downloadUrl));
          // Set before startTask, since probeLength in DownloadThread creates this static folder.
          DownloadManager.cacheDir = cacheDir;
          manager.startTask(thread.downloadUrl, cacheDir);
      }
  }
}
