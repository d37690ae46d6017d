package com.ys.resemble.entity;

import java.io.Serializable;

public class M3U8JsonEntry implements Serializable {
    private int type;
    private String url;
    private String zname;
    private String name;
    private String header_json;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getName() {
        return name;
    }

    public String getHeader_json() {
        return header_json;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
