package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoSetSpeedEntry implements Serializable {
    private int id;
    private String name;
    private boolean selector;

    public VideoSetSpeedEntry(int id, String name, boolean selector) {
        this.id = id;
        this.name = name;
        this.selector = selector;
    }

    public String getName() {
        return name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
