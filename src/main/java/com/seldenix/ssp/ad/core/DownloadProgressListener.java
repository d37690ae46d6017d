/*
 * Relays DownloadManager progress to the click listener's Handler as Message.what values and sends
 * the download-complete report when the task ends. It reaches the handler, the request and the ad
 * data through the DownloadClickListener that created it.
 */
package com.seldenix.ssp.ad.core;

import android.os.Message;
import android.util.Log;

import com.seldenix.ssp.ad.imageloader.DownloadListener2;

class DownloadProgressListener implements DownloadListener2 {
   final DownloadClickListener clickListener;

   DownloadProgressListener(DownloadClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onComplete(AdRequestBase worker) {
      // This listener is only created in the branch where the handler is non-null, so sendMessage
      // needs no check here.
      Message mgs = new Message();
      // -100 marks completion and cannot clash with the 0–100 percentages sent by onProgress.
      mgs.what = -100;
      this.clickListener.handler.sendMessage(mgs);
      // A pending stop flag suppresses exactly one completion report and is reset so later
      // downloads report again.
      if (this.clickListener.requestBase.stopProgressbarDownload) {
         this.clickListener.requestBase.stopProgressbarDownload = false;
         return;
      }

      Log.e("ADallianceLog", "reportLedowncomptrsMonitor reported");
      this.clickListener.requestBase.reportLedowncomptrsMonitor("", "", this.clickListener.adData);
   }

   @Override
   public void onProgress(int maxLength, int progress, AdRequestBase worker) {
      if (this.clickListener.handler != null) {
         // The arithmetic is done in float; for example, 512 of 2048 gives 25.
         int percent = (int) (progress * 100.0F / maxLength);
         Log.e("ADallianceLog", "下载apk文件进度 " + percent + "   " + progress + "   " + maxLength);
         // This forces 100 when the counts match, which also covers maxLength 0, where 0/0 gives
         // NaN and the cast yields 0.
         if (progress == maxLength) {
            percent = 100;
         }

         Message mg = new Message();
         mg.what = percent;
         this.clickListener.handler.sendMessage(mg);
      }
   }
}
