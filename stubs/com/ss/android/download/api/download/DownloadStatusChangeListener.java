/*
 * Stand-in for the download-API types the CSJ/Pangle ad SDK uses (com.ss.android.download.api),
 * which no registry serves. Nothing is downloaded: these only name the types.
 */
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadModel model, DownloadController controller);

    void onDownloadActive(DownloadShortInfo info, int percent);

    void onDownloadPaused(DownloadShortInfo info, int percent);

    void onDownloadFailed(DownloadShortInfo info);

    void onInstalled(DownloadShortInfo info);

    void onDownloadFinished(DownloadShortInfo info);
}
