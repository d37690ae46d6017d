package com.ys.resemble.entity;

import java.io.Serializable;

public class UserInfoEntry implements Serializable {
    private String head_img;
    private String nickname;
    private int user_id;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
