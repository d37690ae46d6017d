package com.ys.resemble.entity;

import java.io.Serializable;

public class RegisterEntity implements Serializable {
    private String account;
    private String head_img;
    private String nickname;
    private String token;
    private int user_id;

    public String getAccount() {
        return account;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }
}
