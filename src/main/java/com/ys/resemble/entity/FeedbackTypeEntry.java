package com.ys.resemble.entity;

import java.io.Serializable;

public class FeedbackTypeEntry implements Serializable {
    private String name;
    private boolean flag;

    public FeedbackTypeEntry(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }
}
