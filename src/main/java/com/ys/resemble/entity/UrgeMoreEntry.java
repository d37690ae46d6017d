package com.ys.resemble.entity;

import java.io.Serializable;

public class UrgeMoreEntry implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
