/*
 * Holds the state of one download: its source URL, target file name, byte counts and a paused
 * flag. Every field is set and read through plain accessors that do no checks, so the counts can
 * hold any int.
 */
package com.seldenix.ssp.ad.imageloader;

public class DownloadTask{
    private String url;
    private String fileName;
    private int downloadedSize;
    private int totalSize;
    private boolean paused = false;

    public DownloadTask() {
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setAutoResume(boolean autoResume) {
    }

    public int getDownloadedSize() {
        return this.downloadedSize;
    }

    public void setDownloadedSize(int downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public int getTotalSize() {
        return this.totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Sets only the name and URL, so the sizes start at zero and paused starts false.
     */
    public DownloadTask(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }
}
