/*
 * Stand-in for the download-API types the CSJ/Pangle ad SDK uses (com.ss.android.download.api),
 * which no registry serves. Nothing is downloaded: these only name the types.
 */
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface OnItemClickListener {
    void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller);
}
