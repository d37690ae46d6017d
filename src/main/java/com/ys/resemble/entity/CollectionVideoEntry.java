package com.ys.resemble.entity;

import java.io.Serializable;

public class CollectionVideoEntry implements Serializable {
    private int topic_id;
    private int type_pid;
    private int vod_id;

    public int getTopic_id() {
        return topic_id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public int getVod_id() {
        return vod_id;
    }
}
