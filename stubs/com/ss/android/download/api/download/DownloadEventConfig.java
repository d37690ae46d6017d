/*
 * Stand-in for the download-API types the CSJ/Pangle ad SDK uses (com.ss.android.download.api),
 * which no registry serves. Nothing is downloaded: these only name the types.
 */
package com.ss.android.download.api.download;

import org.json.JSONObject;

/** Labels and flags for download events. */
public interface DownloadEventConfig {
    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    String getRefer();

    void setRefer(String refer);

    int getDownloadScene();

    void setDownloadScene(int scene);

    Object getExtraEventObject();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    boolean isEnableClickEvent();

    boolean isEnableV3Event();
}
