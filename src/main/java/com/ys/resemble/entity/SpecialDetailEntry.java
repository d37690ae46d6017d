package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialDetailEntry implements Serializable {
    private String projectCoverUrl;
    private String projectDesc;
    private String projectTitle;
    private List<RecommandVideosEntity> videoList;

    public String getProjectCoverUrl() {
        return projectCoverUrl;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public List<RecommandVideosEntity> getVideoList() {
        return videoList;
    }
}
