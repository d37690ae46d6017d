package com.seldenix.ssp.ad.api;

/**
 * What the app asks the ad server for: the position id and the sizes and options sent with the
 * request. The statics hold the values the last shown ad recorded (screen and ad size, ad
 * position, show time).
 */
public class SAAllianceAdParams {
    public static int Screen_Width;
    public static int Screen_Height;
    public static String __LEMON__WIDTH__VALUE = "";
    public static String __LEMON__HEIGHT__VALUE = "";
    public static String __LEMON__AD__X__VALUE = "";
    public static String __LEMON__AD__Y__VALUE = "";
    public static long __LEMON__Start_TIMESTAMP__VALUE;

    private String posId;
    private int maxDuration;
    private int adCount = 1;
    private String sid;
    private String sectionid;
    private int live;
    private String bidFloor;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private int expressViewAcceptedWidth;
    private int expressViewAcceptedHeight;
    private boolean mute = true;

    public SAAllianceAdParams(String posId) {
        this.posId = posId;
    }

    public String getPosId() { return posId; }
    public int getMaxDuration() { return maxDuration; }
    public int getAdCount() { return adCount; }
    public void setAdCount(int adCount) { this.adCount = adCount; }
    public String getSid() { return sid; }
    public String getSectionid() { return sectionid; }
    public int getLive() { return live; }
    public String getBidFloor() { return bidFloor; }
    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public int getImageAcceptedHeight() { return imageAcceptedHeight; }

    public void setImageAcceptedSize(int width, int height) {
        imageAcceptedWidth = width;
        imageAcceptedHeight = height;
    }

    public int getExpressViewAcceptedWidth() { return expressViewAcceptedWidth; }
    public int getExpressViewAcceptedHeight() { return expressViewAcceptedHeight; }

    public void setExpressViewAcceptedSize(int width, int height) {
        expressViewAcceptedWidth = width;
        expressViewAcceptedHeight = height;
    }

    public boolean getMute() { return mute; }
}
