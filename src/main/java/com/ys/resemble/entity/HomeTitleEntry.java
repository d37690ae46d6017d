package com.ys.resemble.entity;

import java.io.Serializable;

public class HomeTitleEntry implements Serializable {
    private String channel_name;
    private int id;
    private int vod_type_id;

    public String getChannel_name() {
        return channel_name;
    }

    public int getId() {
        return id;
    }

    public int getVod_type_id() {
        return vod_type_id;
    }
}
