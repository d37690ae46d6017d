/*
 * Stand-in for the download-API types the CSJ/Pangle ad SDK uses (com.ss.android.download.api),
 * which no registry serves. Nothing is downloaded: these only name the types.
 */
package com.ss.android.download.api.model;

public class DownloadShortInfo {
}
