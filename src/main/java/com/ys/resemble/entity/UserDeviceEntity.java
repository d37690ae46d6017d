package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class UserDeviceEntity implements Serializable {
    private SysConfBean sys_conf;
    private UserInfoBean user_info;

    public SysConfBean getSys_conf() {
        return sys_conf;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class SysConfBean implements Serializable {
        private List<ApiconfEntry> api_conf;
        private String api_url2;
        private int ad_download_num;
        private int ad_view_time;
        private String feedback_tags;
        private String hide_ad;
        private int is_projection;
        private int max_view_num;
        private String share_content;
        private String share_pic_url;
        private String share_qrcode_url;
        private int show_ad_time;
        private int show_open_screen_ad_time;
        private int today_view_ad;
        private String vod_feedback_tags;
        private String website;

        public List<ApiconfEntry> getApi_conf() {
            return api_conf;
        }

        public String getApi_url2() {
            return api_url2;
        }

        public int getAd_download_num() {
            return ad_download_num;
        }

        public int getAd_view_time() {
            return ad_view_time;
        }

        public String getFeedback_tags() {
            return feedback_tags;
        }

        public String getHide_ad() {
            return hide_ad;
        }

        public int getIs_projection() {
            return is_projection;
        }

        public int getMax_view_num() {
            return max_view_num;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getShare_qrcode_url() {
            return share_qrcode_url;
        }

        public int getShow_ad_time() {
            return show_ad_time;
        }

        public int getShow_open_screen_ad_time() {
            return show_open_screen_ad_time;
        }

        public int getToday_view_ad() {
            return today_view_ad;
        }

        public String getVod_feedback_tags() {
            return vod_feedback_tags;
        }

        public String getWebsite() {
            return website;
        }
    }

    public static class UserInfoBean implements Serializable {
        private int user_id;
        private String token;
        private int login_type;
        private String create_time;

        public int getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public int getLogin_type() {
            return login_type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
