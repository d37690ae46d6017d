package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class MineUserInfo implements Serializable {
    private List<SelectorAgeEntry> age_list;
    private String birthday;
    private int has_feedback;
    private String head_img;
    private String intro;
    private int invited_count;
    private int is_update;
    private int is_vip;
    private String nickname;
    private String phone;
    private int sex;
    private long vip_validity;

    public List<SelectorAgeEntry> getAge_list() {
        return age_list;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getHas_feedback() {
        return has_feedback;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getIntro() {
        return intro;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public int getIs_update() {
        return is_update;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public long getVip_validity() {
        return vip_validity;
    }
}
