package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoShareDataEntry implements Serializable {
    private String wx_app_url;

    public String getWx_app_url() {
        return wx_app_url;
    }
}
