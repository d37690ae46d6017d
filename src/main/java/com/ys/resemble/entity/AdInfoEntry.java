package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class AdInfoEntry implements Serializable {
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_2;
    private List<AdInfoDetailEntry> ad_position_3;
    private List<AdInfoDetailEntry> ad_position_4;
    private List<AdInfoDetailEntry> ad_position_5;
    private List<AdInfoDetailEntry> ad_position_8;
    private List<AdInfoDetailEntry> ad_position_9;
    private List<AdInfoDetailEntry> ad_position_10;
    private List<AdInfoDetailEntry> ad_position_11;
    private List<AdInfoDetailEntry> ad_position_12;
    private List<AdInfoDetailEntry> ad_position_13;
    private List<AdInfoDetailEntry> ad_position_15;
    private List<AdInfoDetailEntry> ad_position_16;
    private List<AdInfoDetailEntry> ad_position_17;
    private List<AdInfoDetailEntry> ad_position_18;
    private List<AdInfoDetailEntry> ad_position_19;
    private List<AdInfoDetailEntry> ad_position_20;
    /** How source 5 (AdSet) ads load: 1 shows them (AdPrefs.LoadAdShow). */
    private int load_ad_show;
    /** The app notice Main shows once per notice id (its ad_id). */
    private AdInfoDetailEntry app_notice;

    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_2() {
        return ad_position_2;
    }

    public List<AdInfoDetailEntry> getAd_position_3() {
        return ad_position_3;
    }

    public List<AdInfoDetailEntry> getAd_position_4() {
        return ad_position_4;
    }

    public List<AdInfoDetailEntry> getAd_position_5() {
        return ad_position_5;
    }

    public List<AdInfoDetailEntry> getAd_position_8() {
        return ad_position_8;
    }

    public List<AdInfoDetailEntry> getAd_position_9() {
        return ad_position_9;
    }

    public List<AdInfoDetailEntry> getAd_position_10() {
        return ad_position_10;
    }

    public List<AdInfoDetailEntry> getAd_position_11() {
        return ad_position_11;
    }

    public List<AdInfoDetailEntry> getAd_position_12() {
        return ad_position_12;
    }

    public List<AdInfoDetailEntry> getAd_position_13() {
        return ad_position_13;
    }

    public List<AdInfoDetailEntry> getAd_position_15() {
        return ad_position_15;
    }

    public List<AdInfoDetailEntry> getAd_position_16() {
        return ad_position_16;
    }

    public List<AdInfoDetailEntry> getAd_position_17() {
        return ad_position_17;
    }

    public List<AdInfoDetailEntry> getAd_position_18() {
        return ad_position_18;
    }

    public List<AdInfoDetailEntry> getAd_position_19() {
        return ad_position_19;
    }

    public List<AdInfoDetailEntry> getAd_position_20() {
        return ad_position_20;
    }

    public int getLoad_ad_show() {
        return load_ad_show;
    }

    public AdInfoDetailEntry getApp_notice() {
        return app_notice;
    }
}
