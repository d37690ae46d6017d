/*
 * Handles WebView download requests by turning each one into a tracked APK download with a system
 * notification and an install prompt. onDownloadStart picks a file name from the
 * Content-Disposition header, from the URI path, or from an MD5 of the URI. It refuses to start
 * when a file of that name is already downloading in any instance, because both name lists are
 * static. It then posts a silent notification, reports the click, builds the install intent and
 * hands the URI to DownloadManager with a callback. The callback turns progress into notification
 * updates; on completion it releases the name, re-posts the notification as tap-to-install,
 * launches installation and reports it.
 */
package com.seldenix.ssp.ad.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.crypto.Md5Util;
import com.seldenix.ssp.ad.imageloader.DownloadDbHelper;
import com.seldenix.ssp.ad.imageloader.DownloadListener2;
import com.seldenix.ssp.ad.imageloader.DownloadManager;
import com.seldenix.ssp.ad.imageloader.DownloadTask;
import com.seldenix.ssp.ad.manager.SAAllianceAdConsoleMessageManager;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.io.File;
import java.util.ArrayList;

/**
 * Instance fields describe only the latest download this listener started, while the two static
 * lists are shared by every instance in the process.
 */
public class ApkDownloadListener implements DownloadListener {
    /**
     * Ad record passed to both console reports: the click before the download and the install
     * after completion.
     */
    SAAllianceAdData adData ;
    private Context context;
    NotificationManager notificationManager;
    /**
     * Overwritten on every onDownloadStart; the callbacks use their own captured apkFullName, so a
     * later start on this instance doesn't change an earlier download's notification.
     */
    String apkName = "";
    /**
     * Public and replaced by each download this instance starts, so it refers only to the latest
     * one.
     */
    public DownloadManager fileDownloader = null;
    public DownloadTask downloadRequest = null;

    /**
     * Counter for the completion thread's re-post loop; reset to 0 just before each loop starts.
     */
    int retryCount = 0;
    /**
     * Names, with .apk, of downloads in flight across all instances; an entry is added just before
     * starting and removed in onComplete, and its presence both blocks a duplicate start and lets
     * onProgress run.
     */
    static ArrayList<String>downloadingApkList = new ArrayList<>();
    /**
     * Not cleared in this class, so a name's first index is a stable notification id: "a.apk" then
     * "b.apk" get ids 0 and 1, and a re-download of "a.apk" appends a duplicate but indexOf still
     * returns 0 and reuses that notification.
     */
    static ArrayList<String>notifiedApkList = new ArrayList<>();
    Material material;

    /**
     * The material is read from the ad data here, so allianceAdData must not be null.
     */
    public ApkDownloadListener(Context context, SAAllianceAdData allianceAdData ){
        this . context = context;
        this . adData = allianceAdData;
        this . material = allianceAdData.getMaterial();
    }

    @Override
    public void onDownloadStart(String uri, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {

            // The flag is static on the activity, so one set of it swallows exactly one callback,
            // from whichever listener gets it first.
            if(SAAllianceWebViewActivity.skipNextDownload){
                // 跳过本次下载回调并重置标志
                SAAllianceWebViewActivity.skipNextDownload = false;
                return;
            }

            // Default name: the MD5 hex of the URI, kept when neither the header nor the URI
            // yields a better one.
            apkName  = Md5Util.md5(uri);

            // Takes whatever follows the last '='; without '=' lastIndexOf gives -1 and the whole
            // header is kept, while a null header throws into the outer catch and nothing is
            // downloaded.
            String downLoadFileName = contentDisposition.substring(contentDisposition.lastIndexOf('=') + 1);


            // The result is empty when the header is empty or ends with '='; the name is then
            // taken from the URI instead.
            if (downLoadFileName != null && downLoadFileName.length() > 0) {
                // Example: for filename*=UTF-8''app.apk the text after '=' is UTF-8''app.apk,
                // removing quotes gives UTF-8app.apk and removing UTF-8 gives app.apk.
                downLoadFileName = downLoadFileName.replace("'","").replace("\"","").replace("UTF-8","");
                // Drops any directory part by keeping what follows the last '/' or '\'; with
                // neither, max is -1 and the whole name stays.
                downLoadFileName = downLoadFileName.substring(Math.max(downLoadFileName.lastIndexOf('/'), downLoadFileName.lastIndexOf('\\')) + 1);
                if(downLoadFileName.contains(".apk")){
                    // replace removes every .apk occurrence; a header name without .apk leaves the
                    // MD5 name in place.
                    apkName = downLoadFileName.replace(".apk", "");
                }
            }
            else{
                try {
                    // The name lies between the last '/' and the first .apk after it, so a URI
                    // ending in /dl/app.apk?v=2 gives app; without .apk, end is -1, substring
                    // throws, and the empty catch keeps the MD5 name.
                    int start = uri.lastIndexOf("/") + 1;
                    int end = uri.indexOf(".apk",start);
                    apkName  = uri.substring(start, end);
                }
                catch (Exception e){

                }
            }
            String apkFullName = apkName + ".apk";
            // A name already in flight, from this or any other listener, is ignored so the same
            // file isn't downloaded twice at once.
            if(downloadingApkList.contains(apkFullName)){
                android.util.Log.e("ADallianceLog", "downloading downloadingApkList  downloadingApkList downloadingApkList ");
                return;
            }



            Toast.makeText(context, "正在下载app", Toast.LENGTH_LONG).show();



            // Downloads go to nmssp_download under the external cache directory; the same folder
            // is used for the install intent, DownloadManager and installApk.
            String appDir = this.context.getExternalCacheDir() + "/nmssp_download/";
            notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "download_channel_id";
            // Channels exist only from Android O; creating one again with an existing id keeps the
            // user's settings, so repeating it on every download is harmless.
            if( Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O) {

                String channelName = "Download Channel";
                int importance = NotificationManager.IMPORTANCE_DEFAULT; // 通知重要性


                // 创建 NotificationChannel
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

                channel.enableLights(false); // 关闭指示灯
                channel.setVibrationPattern(new long[]{0});// 关闭振动
                channel.enableVibration(false);// 关闭振动
                channel.setSound(null,null); // 关闭声音





                // 注册 NotificationChannel
                notificationManager.createNotificationChannel(channel);
            }
                // The notification text prefers the material's apk name and falls back to the file
                // name.
                String description = material.getApkname();
                if(description == null || description.length() == 0){
                    description = apkFullName;
                }
                notifiedApkList.add(apkFullName);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, channelId)
                        .setSmallIcon(R.drawable.exo_icon_shuffle_on) // 替换成您应用的小图标，或者使用自定义图标
                        .setContentTitle("下载中 " + apkName + ".apk" )
                        .setContentText(description).setPriority(Notification.PRIORITY_MAX).setOngoing(true);// 进度条通知，不可清除
                notificationBuilder.setSound(null);// 关闭声音
                notificationBuilder.setVibrate(null);
                notificationBuilder.setVibrate(new long[]{0});
                // Progress updates re-notify under the same id many times; setOnlyAlertOnce keeps
                // them from alerting again.
                notificationBuilder.setOnlyAlertOnce(true);

                notificationManager.notify(notifiedApkList.indexOf(apkFullName), notificationBuilder.build());

                if(context!=null) {
                    DownloadDbHelper sqliteHelper = new DownloadDbHelper(context);
                        // The file the install intent opens: appDir plus the same name given to
                        // the DownloadTask.
                        File appFile = new File(appDir, apkFullName);
                        //上报点击
                        SAAllianceAdConsoleMessageManager.newInstance().reportAdConsoleMessageAdClickOrDownload(5, 0, adData, adData.getCrequestid());
                        // 跳转安装界面;
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri downLoadFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".NMSSPFileProvider", appFile);
                            installIntent.setDataAndType(downLoadFileUri, "application/vnd.android.package-archive");
                        } else {
                            installIntent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
                        }
                        // setFlags replaces all flags and clears the read grant added above, which
                        // is why the grant is added again on the next line.
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Attached to the notification only in onComplete, so tapping it during
                        // the download opens nothing.
                        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // Registered before the download starts so progress callbacks pass the
                        // check in onProgress.
                        downloadingApkList.add(apkFullName);
                        fileDownloader = DownloadManager.init(sqliteHelper, null, new DownloadListener2() {

                            @Override
                            public void onComplete(AdRequestBase adRequestBase) {
                                // Releasing the name allows a new download of the same file and
                                // makes further onProgress calls return early.
                                if(downloadingApkList.contains(apkFullName)){
                                    downloadingApkList.remove(apkFullName);
                                }
                                retryCount = 0;

                                // Posts the finished notification five more times, 400 ms apart
                                // (about 2 s), off the callback thread; each pass is wrapped so
                                // one failure doesn't end the loop.
                                new Thread(() -> {
                                        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
                                    while (retryCount < 5) {
                                        retryCount++;
                                        try {
                                            try {
                                                Thread.sleep(400);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            if( notificationBuilder != null) {
                                                // Progress (0, 0, false) removes the bar, and
                                                // ongoing false makes the notification dismissible.
                                                notificationBuilder.setContentTitle("下载完成 点击安装").setContentText(apkFullName).setProgress(0, 0, false) // 完成后取消进度条
                                                        .setOngoing(false);
                                                if( contentIntent != null) {
                                                    notificationBuilder.setContentIntent(contentIntent);
                                                }
                                                notificationManager.notify(notifiedApkList.indexOf(apkFullName), notificationBuilder.build());
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                    }
                                }).start();
                                // Starts installation right away on the callback thread while the
                                // thread above is still re-posting the notification.
                                DeviceUtil.installApk(context, appDir, apkFullName);
                                try {
                                    if( notificationBuilder != null) {
                                        notificationBuilder.setContentTitle("下载完成 点击安装").setContentText(apkFullName).setProgress(0, 0, false) // 完成后取消进度条
                                                .setOngoing(false);
                                        if( contentIntent != null) {
                                            notificationBuilder.setContentIntent(contentIntent);
                                        }
                                        // The same update as in the thread, posted once
                                        // immediately; the 200 ms sleep then holds the callback
                                        // thread before the install report.
                                        notificationManager.notify(notifiedApkList.indexOf(apkFullName), notificationBuilder.build());
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                catch (Exception e){

                                }
                                //上报安装
                                SAAllianceAdConsoleMessageManager.newInstance().reportAdConsoleMessageAdClickOrDownload(5, 2, adData, adData.getCrequestid());

                            }

                            @Override
                            public void onProgress(int totalFileSize, int downloadedSize, AdRequestBase adRequestBase) {
                                // Ignores callbacks for a download that has completed or was never
                                // registered.
                                if(!downloadingApkList.contains(apkFullName)){
                                    return;
                                }

                                try {
                                    if( notificationBuilder != null) {

                                        // Computed in float so downloadedSize * 100 can't overflow
                                        // int: 512 of 2048 gives 25. With totalFileSize 0, a
                                        // positive size gives Infinity, cast to Integer.MAX_VALUE,
                                        // and 0 gives NaN, cast to 0.
                                        int  progress = (int)((downloadedSize * (float)100) / totalFileSize);

                                        // From 98% on the progress notification is cancelled;
                                        // onComplete posts the finished one under the same id.
                                        if(progress < 98) {
                                            notificationBuilder.setProgress(100, progress, false); // 更新进度
                                            notificationBuilder.setContentText("下载" + progress + "%");
                                            notificationManager.notify(notifiedApkList.indexOf(apkFullName), notificationBuilder.build());
                                        }
                                        else{
                                            notificationManager.cancel(notifiedApkList.indexOf(apkFullName));
                                        }
                                    }
                                }
                                catch (Exception e){
                                }
                            }


                        });
                        // The task pairs the file name with the URI and is kept in
                        // downloadRequest.
                        fileDownloader.addTask(downloadRequest = new DownloadTask(apkFullName, uri));
                        // cacheDir is static, so it is set to this download's folder before
                        // startTask.
                        DownloadManager.cacheDir = appDir;
                        fileDownloader.startTask(uri, appDir);
                }
        } catch (Exception e) {
            // Any failure during setup lands here and is only logged.
            android.util.Log.e("ADallianceLog", "MyDownLoadListener  MyDownLoadListener Exception" + e.getMessage());
        }

    }
}
