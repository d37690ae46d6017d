package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class VideoComment1Entry implements Serializable {
    private List<CommentListVideoEntry> list;
    private int total_discuss_num;

    public List<CommentListVideoEntry> getList() {
        return list;
    }

    public int getTotal_discuss_num() {
        return total_discuss_num;
    }
}
