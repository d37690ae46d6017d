package com.seldenix.ssp.ad.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What an ad shows (field names are the JSON keys): the template, the image (adm, imgurl) or
 * video, the texts, the landing page (ldp) or, for ldptype 1, the app to download from deeplink
 * and its details.
 */
public class Material implements Serializable {
    private String tempid;
    private String adm;
    private List<String> imgurl;
    private String videourl;
    private String title;
    private String desc;
    private int ldptype;
    private String ldp;
    private String deeplink;
    private String apkname;
    private String appPublisher;
    private String versionName;
    private String appIntro;
    private String permissionUrl;
    private String privacyUrl;
    private int duration;

    public Material(String ldp) {
        this.ldp = ldp;
    }

    public String getTempid() { return tempid; }
    public String getAdm() { return adm; }
    public List<String> getImgurl() { return imgurl; }
    public String getVideourl() { return videourl; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public int getLdptype() { return ldptype; }
    public String getLdp() { return ldp; }
    public void setLdp(String ldp) { this.ldp = ldp; }
    public String getDeeplink() { return deeplink; }
    public String getApkname() { return apkname; }
    public String getappPublisher() { return appPublisher; }
    public String getversionName() { return versionName; }
    public String getappIntro() { return appIntro; }
    public String getpermissionUrl() { return permissionUrl; }
    public String getprivacyUrl() { return privacyUrl; }
    /** Seconds. */
    public int getDuration() { return duration; }
}
