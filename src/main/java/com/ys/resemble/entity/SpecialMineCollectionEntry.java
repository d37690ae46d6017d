package com.ys.resemble.entity;

import java.io.Serializable;

public class SpecialMineCollectionEntry implements Serializable {
    private String icon;
    private int id;
    private String name;
    private int vod_num;

    public String getIcon() {
        return icon;
    }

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
