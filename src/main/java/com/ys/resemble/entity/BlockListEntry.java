package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class BlockListEntry implements Serializable {
    private String banner_pic;
    private String block_name;
    private String content;
    private int jump_type;
    private String jump_url;
    private int topic_id;
    private RecommandVideosEntity vod_info;
    private List<RecommandVideosEntity> vod_list;

    public String getBanner_pic() {
        return banner_pic;
    }

    public String getBlock_name() {
        return block_name;
    }

    public String getContent() {
        return content;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public RecommandVideosEntity getVod_info() {
        return vod_info;
    }

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}
