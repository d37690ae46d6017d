package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class HomeVideoPageEntry implements Serializable {
    private List<RecommandVideosEntity> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<RecommandVideosEntity> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
