package com.ys.resemble.entity;

import java.io.Serializable;

public class SpecialListEnntry implements Serializable {
    private int id;
    private int vod_num;

    public int getId() {
        return id;
    }

    public int getVod_num() {
        return vod_num;
    }
}
