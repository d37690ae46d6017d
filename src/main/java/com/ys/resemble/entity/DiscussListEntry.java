package com.ys.resemble.entity;

import java.io.Serializable;

public class DiscussListEntry implements Serializable {
    private String content;
    private int id;
    private String nickname;
    private int user_id;
    private String head_img;
    private int pid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
