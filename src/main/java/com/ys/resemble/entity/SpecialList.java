package com.ys.resemble.entity;

import java.io.Serializable;

public class SpecialList implements Serializable {
    private int id;
    private String name;
    private int vod_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVod_num() {
        return vod_num;
    }
}
