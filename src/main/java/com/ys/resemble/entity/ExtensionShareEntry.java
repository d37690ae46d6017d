package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class ExtensionShareEntry implements Serializable {
    private String app_share_url;
    private String invited_by;
    private List<InvitedConfBean> invited_conf;
    private int invited_count;
    private float invited_reward;
    private String share_pic_url;
    private String wx_app_url;

    public String getApp_share_url() {
        return app_share_url;
    }

    public String getInvited_by() {
        return invited_by;
    }

    public List<InvitedConfBean> getInvited_conf() {
        return invited_conf;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public float getInvited_reward() {
        return invited_reward;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public String getWx_app_url() {
        return wx_app_url;
    }

    public static class InvitedConfBean implements Serializable {
        private float invited_reward_vip;
        private int invited_user;

        public float getInvited_reward_vip() {
            return invited_reward_vip;
        }

        public int getInvited_user() {
            return invited_user;
        }
    }
}
