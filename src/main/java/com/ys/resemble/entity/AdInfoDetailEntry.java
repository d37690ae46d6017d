package com.ys.resemble.entity;

import java.io.Serializable;

public class AdInfoDetailEntry implements Serializable {
    private int ad_id;
    private int ad_source_id;
    private int ad_type;
    private String btn_content;
    private String content;
    private int is_allow_close;
    private int jump_type;
    private String jump_url;
    private int new_user_has_ad;
    private int num;
    private String sdk_ad_id;
    private String title;

    public int getAd_id() {
        return ad_id;
    }

    public int getAd_source_id() {
        return ad_source_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public String getBtn_content() {
        return btn_content;
    }

    public String getContent() {
        return content;
    }

    public int getIs_allow_close() {
        return is_allow_close;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getNew_user_has_ad() {
        return new_user_has_ad;
    }

    public int getNum() {
        return num;
    }

    public String getSdk_ad_id() {
        return sdk_ad_id;
    }

    public String getTitle() {
        return title;
    }
}
