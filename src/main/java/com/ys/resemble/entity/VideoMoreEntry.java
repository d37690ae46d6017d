package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class VideoMoreEntry implements Serializable {
    private List<RecommandVideosEntity> vod_list;

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}
