package com.ys.resemble.entity;

import java.io.Serializable;

public class BarrageListEntry implements Serializable {
    private String content;
    private int send_time;

    public String getContent() {
        return content;
    }

    public int getSend_time() {
        return send_time;
    }
}
