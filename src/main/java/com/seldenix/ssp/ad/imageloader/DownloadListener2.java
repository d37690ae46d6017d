/*
 * Declares callbacks that report download progress and completion, each carrying an ad request.
 */
package com.seldenix.ssp.ad.imageloader;

import com.seldenix.ssp.ad.core.AdRequestBase;

public interface DownloadListener2 {
    void onProgress(int total, int downloaded, AdRequestBase callback);

    void onComplete(AdRequestBase callback);
}
