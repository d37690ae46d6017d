package com.ys.resemble.entity;

import java.io.Serializable;

public class CommentSuccessEntry implements Serializable {
    private int discuss_count;
    private int id;
    private int pid;

    public int getDiscuss_count() {
        return discuss_count;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }
}
