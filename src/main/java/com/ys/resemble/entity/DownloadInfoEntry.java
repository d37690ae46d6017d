package com.ys.resemble.entity;

import java.io.Serializable;

public class DownloadInfoEntry implements Serializable {
    private int download_percent;
    private long download_rate;
    private long download_size;
    private int download_status;
    private String download_time;
    private String resource;

    public int getDownload_percent() {
        return download_percent;
    }

    public long getDownload_rate() {
        return download_rate;
    }

    public long getDownload_size() {
        return download_size;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    public String getDownload_time() {
        return download_time;
    }

    public String getResource() {
        return resource;
    }
}
