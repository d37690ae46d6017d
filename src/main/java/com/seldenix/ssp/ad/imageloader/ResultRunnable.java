/*
 * Delivers one LoadTask outcome to its callback on whichever thread runs the posted runnable.
 */
package com.seldenix.ssp.ad.imageloader;

import android.graphics.Bitmap;

import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

class ResultRunnable implements Runnable {
    final LoadTask task;
    final Bitmap bitmap;
    final Exception error;

    ResultRunnable(LoadTask loadTask, Bitmap bitmap, Exception e) {
        this.task = loadTask;
        this.bitmap = bitmap;
        this.error = e;
    }

    @Override
    public void run() {
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        // A bitmap means success; with a null callback the result is dropped without notice.
        if (bitmap != null) {
            if (task.callback != null) {
                task.callback.onSuccess(task.url, bitmap);
            }
        } else {
            if (task.callback != null) {
                // If loading returned null without throwing, a generic exception is made so
                // onError always receives a cause.
                if(error != null) {
                    task.callback.onError(task.url, error);
                }
                else {
                    Exception e = new Exception("download image exception");
                    task.callback.onError(task.url, e);
                }
            }
        }
    }
}
