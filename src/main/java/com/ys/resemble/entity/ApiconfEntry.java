package com.ys.resemble.entity;

import java.io.Serializable;

public class ApiconfEntry implements Serializable {
    private String api;
    private int is_open;

    public String getApi() {
        return api;
    }

    public int getIs_open() {
        return is_open;
    }
}
