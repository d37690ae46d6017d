package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    private int adPosition;
    private String check_page_url;
    private String ck;
    private int collection;
    private String cur_time;
    private int id;
    private int is_ad;
    private int is_p2p;
    private String jx_json;
    private List<M3U8JsonEntry> jx_json_instance;
    private String m3u8_json;
    private List<M3U8JsonEntry> m3u8_json_instance;
    private List<M3U8JsonEntry> official_json;
    private String orginal_url;
    public int position;
    private String tc_vod_url;
    private String title;
    private String title_desc;
    private int vid;
    private int vod_id;
    private String vod_token;
    private String vod_url;
    private boolean check;
    private boolean completeDownload;
    private boolean download;
    private boolean loadDraw;
    private boolean view;

    public int getAdPosition() {
        return adPosition;
    }

    public String getCheck_page_url() {
        return check_page_url;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public int getCollection() {
        return collection;
    }

    public String getCur_time() {
        return cur_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public int getIs_p2p() {
        return is_p2p;
    }

    public String getJx_json() {
        return jx_json;
    }

    public List<M3U8JsonEntry> getJx_json_instance() {
        return jx_json_instance;
    }

    public void setJx_json_instance(List<M3U8JsonEntry> jx_json_instance) {
        this.jx_json_instance = jx_json_instance;
    }

    public String getM3u8_json() {
        return m3u8_json;
    }

    public List<M3U8JsonEntry> getM3u8_json_instance() {
        return m3u8_json_instance;
    }

    public void setM3u8_json_instance(List<M3U8JsonEntry> m3u8_json_instance) {
        this.m3u8_json_instance = m3u8_json_instance;
    }

    public List<M3U8JsonEntry> getOfficial_json() {
        return official_json;
    }

    public void setOfficial_json(List<M3U8JsonEntry> official_json) {
        this.official_json = official_json;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTc_vod_url() {
        return tc_vod_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public int getVid() {
        return vid;
    }

    public int getVod_id() {
        return vod_id;
    }

    public String getVod_token() {
        return vod_token;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }

    public void setCompleteDownload(boolean completeDownload) {
        this.completeDownload = completeDownload;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isLoadDraw() {
        return loadDraw;
    }

    public boolean isView() {
        return view;
    }
}
