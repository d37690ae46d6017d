package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class RankVideoEntry implements Serializable {
    private String content;
    private String icon;
    private int id;
    private String name;
    private int user_num;
    private List<RecommandVideosEntity> vod_list;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUser_num() {
        return user_num;
    }

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}
