package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class RecommandVideosEntity implements Serializable {
    private String check_page_url;
    private String collection_new_title;
    private int comicPosition;
    private String coverUrl;
    private List<ExtraListEntry> extra_list;
    private int hide_ad;
    private int icon_type;
    private int id;
    private int is_selected;
    private int is_share;
    private int module_id;
    private String name;
    private String remarks;
    private long server_time;
    private int topType;
    private int type_id;
    private int type_pid;
    private String upload_user_head_img;
    private int upload_user_id;
    private String upload_user_name;
    private int vid;
    private String videoDesc;
    private String vod_actor;
    private String vod_area;
    private String vod_blurb;
    private List<VideoBean> vod_collection;
    private String vod_director;
    private String vod_douban_score;
    private String vod_from_id;
    private int vod_isend;
    private String vod_name;
    private String vod_pic;
    private String vod_serial;
    private String vod_tag;
    private int vod_total;
    private String vod_year;

    public String getCheck_page_url() {
        return check_page_url;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public int getComicPosition() {
        return comicPosition;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<ExtraListEntry> getExtra_list() {
        return extra_list;
    }

    public int getHide_ad() {
        return hide_ad;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getTopType() {
        return topType;
    }

    public int getType_id() {
        return type_id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public String getUpload_user_head_img() {
        return upload_user_head_img;
    }

    public int getUpload_user_id() {
        return upload_user_id;
    }

    public String getUpload_user_name() {
        return upload_user_name;
    }

    public int getVid() {
        return vid;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_blurb() {
        return vod_blurb;
    }

    public List<VideoBean> getVod_collection() {
        return vod_collection;
    }

    public String getVod_director() {
        return vod_director;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public String getVod_from_id() {
        return vod_from_id;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_serial() {
        return vod_serial;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public int getVod_total() {
        return vod_total;
    }

    public String getVod_year() {
        return vod_year;
    }
}
