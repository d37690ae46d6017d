package com.ys.resemble.entity;

import java.io.Serializable;

public class ExtraListEntry implements Serializable {
    private String extra_name;
    private int id;
    private int position;
    private boolean check;

    public String getExtra_name() {
        return extra_name;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
