package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoCollectionBeanEntry implements Serializable {
    private String collection_new_title;
    private int id;
    private int type_pid;
    private String vod_douban_score;
    private int vod_isend;
    private String vod_name;
    private String vod_pic;
    private String vod_serial;
    private int vod_total;

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public int getId() {
        return id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_serial() {
        return vod_serial;
    }

    public int getVod_total() {
        return vod_total;
    }
}
