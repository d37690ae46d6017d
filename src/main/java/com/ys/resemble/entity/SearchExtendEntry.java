package com.ys.resemble.entity;

import java.io.Serializable;

public class SearchExtendEntry implements Serializable {
    private String vod_name;

    public String getVod_name() {
        return vod_name;
    }
}
