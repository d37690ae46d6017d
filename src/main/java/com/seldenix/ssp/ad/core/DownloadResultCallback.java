/*
 * Result callback for the ImageLoader download path, used when there is no progress Handler; it
 * sends reports through the click listener's request.
 */
package com.seldenix.ssp.ad.core;

import android.util.Log;

import com.seldenix.ssp.ad.imageloader.ImageLoader;

class DownloadResultCallback implements ImageLoader.DownloadCallback {
   final DownloadClickListener clickListener;

   DownloadResultCallback(DownloadClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onError(Exception exception) {
      // On failure it only logs; no monitor report is sent.
      Log.e("ADallianceLog", "reportLedowncomptrsMonitor reported");
   }

   @Override
   public void onSuccess(String result) {
      // On success, install-start is reported before download-complete.
      this.clickListener.requestBase.reportLeinstallstarttrsMonitor("", "", this.clickListener.adData);
      this.clickListener.requestBase.reportLedowncomptrsMonitor("", "", this.clickListener.adData);
   }
}
