/*
 * Click handler that starts an APK download for an ad and reports the start. With a progress
 * Handler, it registers a DownloadTask with DownloadManager and wires a DownloadProgressListener
 * to forward progress. Without one, it hands the download to ImageLoader with a
 * DownloadResultCallback. Both listeners read this object's fields, so it is the state they share
 * with the request.
 */
package com.seldenix.ssp.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.imageloader.DownloadDbHelper;
import com.seldenix.ssp.ad.imageloader.DownloadManager;
import com.seldenix.ssp.ad.imageloader.DownloadTask;
import com.seldenix.ssp.ad.imageloader.ImageLoader;

class DownloadClickListener implements View.OnClickListener {
   final Activity activity;
   final Material material;
   final Handler handler;
   final SAAllianceAdData adData;
   final AdRequestBase requestBase;

   DownloadClickListener(AdRequestBase requestBase, Activity activity, Material material, Handler handler, SAAllianceAdData adData) {
      this.requestBase = requestBase;
      this.activity = activity;
      this.material = material;
      this.handler = handler;
      this.adData = adData;
   }

   @Override
   public void onClick(View view) {
      final String directory = this.activity.getExternalCacheDir() + "/nmssp_download/";
      final String filenameOrUrl = this.material.getApkname() + "01.apk";
      Toast.makeText(this.activity, "正在下载app", 1).show();
      if (this.handler != null) {
         final String path = this.material.getDeeplink();
         if (path != null) {
            // Setting downloadstate to 1 before the task starts marks the request as downloading.
            this.requestBase.downloadstate = 1;
            // Takes the text after the last slash as the file name, so "a/b/app.apk" gives
            // "app.apk"; with no slash, lastIndexOf returns -1 and the whole string is kept.
            final String apkName = path.substring(path.lastIndexOf('/') + 1, path.length());
            this.requestBase.reportLedownstarttrsMonitor("", "", this.adData);
            this.requestBase.apkName = apkName;
            DownloadDbHelper downloadDbHelper = new DownloadDbHelper(this.activity);
            this.requestBase.downLoader = DownloadManager.init(downloadDbHelper, this.requestBase.adImpl, new DownloadProgressListener(this));
            this.requestBase.info = new DownloadTask(apkName, path);
            this.requestBase.downLoader.addTask(this.requestBase.info);
            // cacheDir is static, so every download shares it, and it is assigned before startTask
            // runs.
            DownloadManager.cacheDir = directory;
            this.requestBase.downLoader.startTask(this.requestBase.info.getUrl(), directory);
         }
      } else {
         this.requestBase.reportLedownstarttrsMonitor("", "", this.adData);
         // This path names the file from apkname plus "01.apk", while the Handler path names it
         // from the link.
         ImageLoader.downloadApk(this.material.getDeeplink(), directory, filenameOrUrl, new DownloadResultCallback(this), this.activity);
      }
      // This flag is cleared on every click whichever branch ran, including when the deeplink is
      // null and no download starts.
      this.requestBase.downloadTipDialogShowing = false;
   }
}
