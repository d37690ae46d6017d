package com.ys.resemble.entity;

import java.io.Serializable;

public class DownloadAddSuccessEntry implements Serializable {
    private String resource;
    private int status;

    public String getResource() {
        return resource;
    }

    public int getStatus() {
        return status;
    }
}
