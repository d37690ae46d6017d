package com.ys.resemble.entity.table;

import java.io.Serializable;

public class SearchHistoryEntity implements Serializable {
    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
