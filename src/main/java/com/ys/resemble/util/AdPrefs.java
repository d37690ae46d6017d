/*
 * Stores app switches, ad and usage counters, cached times and user details such as token, id and
 * head image URL as separate preference entries, each reached through a static getter, a static
 * setter or both. Every direct accessor passes BaseApplication.OooO00o() and a fixed key string to
 * PreferenceUtils. Nothing is cached in fields, so a read returns whatever the last write stored.
 * Until a key is first written, each getter returns its own default, so those defaults set how a
 * fresh install behaves. A block of alias methods lower down forwards to these accessors, so
 * several method names can share one stored entry.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Every member is static. The key strings are the names that entries are stored under, so editing
 * a constant's text leaves values saved under the old text unread by these methods.
 */
public class AdPrefs {

    /**
     * Read by isFreeAd and isAdFree and written by setFreeAd and setVip, so a flag set through
     * setVip is what isFreeAd reports.
     */
    private final static String KEY_PREF_FREE_AD = "KEY_PREF_FREE_AD"; //是否限免广告
    private final static String KEY_PREF_AD_TOP = "KEY_PREF_AD_TOP"; // 置顶
    /**
     * Within this class only getAdAppId1 uses this key, and nothing here writes it.
     */
    private final static String KEY_PREF_AD_APPID1 = "KEY_PREF_AD_APPID1";
    /**
     * Written by setAdLookTime and setTodayWatchTime, read by getAdLookTime.
     */
    private final static String KEY_PREF_AD_LOOK_TIME = "KEY_PREF_AD_LOOK_TIME";
    /**
     * getUserType returns this entry, so setAdReward is the only method here that changes what
     * getUserType reports.
     */
    private final static String KEY_PREF_AD_REWARD = "KEY_PREF_AD_REWARD";
    private final static String KEY_PREF_AD_PERMISSION = "KEY_PREF_AD_PERMISSION";
    private final static String KEY_PREF_AD_ERROR_CODE = "KEY_PREF_AD_ERROR_CODE";
    private final static String KEY_PREF_AD_VIEW_TIME = "KEY_PREF_AD_VIEW_TIME";
    private final static String KEY_PREF_AD_VIEW_TIME_CENTER = "KEY_PREF_AD_VIEW_TIME_CENTER";
    private final static String KEY_PREF_AD_DOWNLOAD_NUM = "KEY_PREF_AD_DOWNLOAD_NUM"; //广告下载的个数
    private final static String KEY_PREF_AD_DOWNLOAD_SECOND_VIEW = "KEY_PREF_AD_DOWNLOAD_SECOND_VIEW"; //广告是不是二次下载个数
    /**
     * Shared by setAdMyDownloadNum and setTodayDownloadNum; KEY_PREF_AD_DOWNLOAD_NUM above is a
     * separate counter that neither of them touches.
     */
    private final static String KEY_PREF_AD_MY_DOWNLOAD_NUM = "KEY_PREF_AD_MY_DOWNLOAD_NUM";
    private final static String KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL = "KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL";
    /**
     * Held as an int, unlike long-valued time keys such as KEY_PREF_AD_VIEW_TIME, so its largest
     * value is 2147483647.
     */
    private final static String KEY_PREF_BACKGROUND_AD_TIME = "KEY_PREF_BACKGROUND_AD_TIME";

    /**
     * Returns 0 until setAdViewTime stores a value; getAdLookTimeLimit hands back this same long.
     */
    public static long getAdViewTime() {
        return PreferenceUtils.getLong2(BaseApplication.OooO00o(), KEY_PREF_AD_VIEW_TIME, 0);
    }

    public static String getAdAppId1() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_AD_APPID1, "");
    }

    /**
     * Kept under its own key, so setAdViewTime and setAdViewTimeCenter never overwrite each other.
     */
    public static long getAdViewTimeCenter() {
        return PreferenceUtils.getLong2(BaseApplication.OooO00o(), KEY_PREF_AD_VIEW_TIME_CENTER, 0);
    }

    public static int getAdDownloadNum() {
        // Returns 0 both when nothing is stored and after setAdDownloadNum(0), and callers cannot
        // tell those two cases apart.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_DOWNLOAD_NUM, 0);
    }

    public static int getAdDownloadSecondView() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_DOWNLOAD_SECOND_VIEW, 0);
    }

    public static int getAdPermission() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_PERMISSION, 0);
    }

    public static int getAdErrorCode() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_ERROR_CODE, 0);
    }

    public static int getAdReward() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_REWARD, 0);
    }

    public static int getAdTop() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_TOP, 0);
    }

    private final static String KEY_PREF_IS_USER_AGE = "KEY_PREF_IS_USER_AGE";

    /**
     * setBirthday writes this same string, so the text returned here is whatever setUserAge or
     * setBirthday stored last.
     */
    public static String getUserAge() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_IS_USER_AGE, "");
    }

    private final static String KEY_PREF_ALL_URL_SET = "KEY_PREF_ALL_URL_SET";

    public static int getAllUrlSet() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_ALL_URL_SET, 0);
    }

    private final static String KEY_PREF_APP_NOTICE = "KEY_PREF_APP_NOTICE";

    public static int getAppNotice() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_APP_NOTICE, 0);
    }

    private final static String KEY_PREF_BASE_URL34200 = "KEY_PREF_BASE_URL34200";

    public static String getBaseUrl34200() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_BASE_URL34200, "");
    }

    private final static String KEY_PREF_APP_NOTICE_ID = "KEY_PREF_APP_NOTICE_ID";

    public static int getAppNoticeId() {
        // Separate from KEY_PREF_APP_NOTICE, so getAppNotice and getAppNoticeId can hold different
        // ints.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_APP_NOTICE_ID, 0);
    }

    private final static String KEY_PREF_CACHE_TIME = "KEY_PREF_CACHE_TIME"; //缓存的缓时间

    /**
     * The time is kept as text, not a number, so a caller doing arithmetic on it must parse it
     * first and must also handle the empty default.
     */
    public static String getCacheTime() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_CACHE_TIME, "");//默认值
    }

    private final static String KEY_PREF_COPY_CODE = "KEY_PREF_COPY_CODE";

    public static int getCopyCode() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_COPY_CODE, 0);
    }

    private final static String KEY_PREF_DAY_NO_LOGIN = "KEY_PREF_DAY_NO_LOGIN";

    public static long getDayNoLogin() {
        // Stored as a long with default 0L, and setDayNoLogin is the only writer in this class.
        return PreferenceUtils.getLong2(BaseApplication.OooO00o(), KEY_PREF_DAY_NO_LOGIN, 0L);
    }

    private final static String KEY_PREF_CREATE_TIME = "KEY_PREF_CREATE_TIME";

    public static String getCreateTime() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_CREATE_TIME, "");
    }

    private final static String KEY_PREF_DAY_TIME = "KEY_PREF_DAY_TIME"; //时间标记

    public static String getDayTime() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_DAY_TIME, "");
    }

    private final static String KEY_PREF_HOME_CACHE_TIME = "KEY_PREF_HOME_CACHE_TIME"; // 首页缓存时间

    /**
     * Separate from KEY_PREF_CACHE_TIME, so setHomeCacheTime and setCacheTime track two times
     * independently.
     */
    public static String getHomeCacheTime() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_HOME_CACHE_TIME, "");//默认值
    }

    private final static String KEY_PREF_FIRST_ENNER_DAY = "KEY_PREF_FIRST_ENNER_DAY";

    public static int getFirstEnnerDay() {
        // setTodayRewardNum writes this same int and getAdLimitMode reads it, so the three names
        // share one value.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_FIRST_ENNER_DAY, 0);
    }

    private final static String KEY_PREF_FEEDBACK_TAGS = "KEY_PREF_FEEDBACK_TAGS";

    public static String getFeedbackTags() {
        // getFeedbackTypes returns this value; video feedback tags live under
        // KEY_PREF_VOD_FEEDBACK_TAGS and are not mixed in.
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_FEEDBACK_TAGS, "");
    }

    private final static String KEY_PREF_FIRST_SPLASH_ENNER = "KEY_PREF_FIRST_SPLASH_ENNER";

    public static int getFirstSplashEnner() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_FIRST_SPLASH_ENNER, 0);
    }

    public static boolean isFreeAd() {
        // Returns false until setFreeAd or setVip stores true.
        return PreferenceUtils.getBoolean2(BaseApplication.OooO00o(), KEY_PREF_FREE_AD, false);
    }

    private final static String KEY_PREF_ISPROJECTION = "KEY_PREF_ISPROJECTION"; //投屏功能

    public static int getIsProjection() {
        // Defaults to 1 rather than 0, so callers, getPortraitIconSwitch included, see 1 until
        // setIsProjection has run.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_ISPROJECTION, 1);
    }

    private final static String KEY_PREF_IS_LOAD_RANK_CACHE = "KEY_PREF_IS_LOAD_RANK_CACHE";

    public static boolean isLoadRankCache() {
        // Defaults to true, the only boolean key here that does, so isLoadRankCache returns false
        // only after setIsLoadRankCache(false).
        return PreferenceUtils.getBoolean2(BaseApplication.OooO00o(), KEY_PREF_IS_LOAD_RANK_CACHE, true);
    }

    private final static String KEY_PREF_IS_SMALL_VIDEO = "KEY_PREF_IS_SMALL_VIDEO"; //控制小视频的开关

    public static String getIsSmallVideo() {
        // Held as a String with default "0", so callers compare text, and a numeric comparison
        // needs parsing first.
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_IS_SMALL_VIDEO, "0");
    }

    private final static String KEY_PREF_IS_UPDATE_USER = "KEY_PREF_IS_UPDATE_USER";

    public static int getIsUpdateUser() {
        // Defaults to 1. setIsUpdateUser, setAgeSelectState and setIsUpdate all write this one
        // entry, so whichever runs last decides the result.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_IS_UPDATE_USER, 1);
    }

    private final static String KEY_PREF_IS_UA = "KEY_PREF_IS_UA";//是否开启UA

    public static String getIsUa() {
        // Like getIsSmallVideo, this is a String flag that defaults to "0".
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_IS_UA, "0");
    }

    private final static String KEY_PREF_LOAD_AD_SHOW = "KEY_PREF_LOAD_AD_SHOW";

    public static int getLoadAdShow() {
        // The default of -1 differs from a stored 0, so a caller can tell an unwritten switch from
        // one written as 0; getAdSetSwitch and getSdkAdSwitch both return this value.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_LOAD_AD_SHOW, -1);
    }

    private final static String KEY_PREF_LOGIN_TYPE = "KEY_PREF_LOGIN_TYPE";

    /**
     * getLoginId reads this same entry, and setLoginState and setLoginStatus write it.
     */
    public static int getLoginType() {
        //默认值
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_LOGIN_TYPE, 0);
    }

    private final static String KEY_PREF_SHOW_SHARE_ONCE = "KEY_PREF_SHOW_SHARE_ONCE";

    public static int getShowShareOnce() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_SHOW_SHARE_ONCE, 0);
    }

    public static int getPlayViewNum() {
        // KEY_PREF_PLAYVIEWNUM is declared near the end of the class, and a method body may use a
        // static constant declared below it. getAdShowCount returns this counter and
        // setTodayPlayNum writes it.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_PLAYVIEWNUM, 0);
    }

    private final static String KEY_PREF_MAXVIEWNUM = "KEY_PREF_MAXVIEWNUM";

    /**
     * Returns 20 until setMaxViewNum stores a value; getAdShowLimit returns the same number.
     */
    public static int getMaxViewNum() {
        //默认值
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_MAXVIEWNUM, 20);
    }

    public static int getAdMyDownloadNum() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_MY_DOWNLOAD_NUM, 0);
    }

    public static int getAdMyDownloadNumFail() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL, 0);
    }

    public static int getPrivacyPolicy() {
        // Uses the constant declared just below and returns 0 until setPrivacyPolicy runs.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_PRIVACY_POLICY, 0);
    }

    private final static String KEY_PREF_PRIVACY_POLICY = "KEY_PREF_PRIVACY_POLICY"; //隐私协议

    private final static String KEY_PREF_PUBLICSYSCONF_STRING = "KEY_PREF_PUBLICSYSCONF_STRING";

    /**
     * getVerifyToken returns this same string.
     */
    public static String getPublicSysConfString() {
        //默认值
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_PUBLICSYSCONF_STRING, "");
    }

    private final static String KEY_PREF_IS_USER_SEX = "KEY_PREF_IS_USER_SEX";

    public static String getUserSex() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_IS_USER_SEX, "");
    }

    private final static String KEY_PREF_RELOAD_COUNT = "KEY_PREF_RELOAD_COUNT";

    /**
     * Returns 3000 until setReloadCount stores a value.
     */
    public static int getReloadCount() {
        //默认值
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_RELOAD_COUNT, 3000);
    }

    private final static String KEY_PREF_SHARE_DAY_TIME = "KEY_PREF_SHARE_DAY_TIME"; //时间标记

    public static String getShareDayTime() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_SHARE_DAY_TIME, "");
    }

    private final static String KEY_PREF_SHARE_STATE = "KEY_PREF_SHARE_STATE";

    public static int getShareState() {
        // getShareSwitch returns this value.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_SHARE_STATE, 0);
    }

    private final static String KEY_PREF_USER_HEAD_URL = "KEY_PREF_USER_HEAD_URL"; // 头像

    public static String getUserHeadUrl() {
        // getAvatarUrl and getImageUrl return this URL, and setHeadImg writes it as setUserHeadUrl
        // does.
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_USER_HEAD_URL, "");
    }

    private final static String KEY_PREF_TODAY_VIEW_AD = "KEY_PREF_TODAY_VIEW_AD";

    public static int getTodayViewAd() {
        // Defaults to 1; getAdLookType returns the same int.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_TODAY_VIEW_AD, 1);
    }

    private final static String KEY_PREF_SHOW_PUSH_OPEN = "KEY_PREF_SHOW_PUSH_OPEN";// 推送是否开启

    public static boolean isShowPushOpen() {
        // Returns false until setShowPushOpen(true) is called.
        return PreferenceUtils.getBoolean2(BaseApplication.OooO00o(), KEY_PREF_SHOW_PUSH_OPEN, false);
    }

    private final static String KEY_PREF_USER_TOKEN = "KEY_PREF_USER_TOKEN";//sp存储登陆的token

    public static String getUserToken() {
        // Empty until setUserToken or setToken stores a token, since both write this key.
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_USER_TOKEN, "");
    }

    private final static String KEY_PREF_USER_ID = "KEY_PREF_USER_ID";//sp用户id

    public static int getUserId() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_USER_ID, 0);
    }


    public static long getAdLookTime() {
        return PreferenceUtils.getLong2(BaseApplication.OooO00o(), KEY_PREF_AD_LOOK_TIME, 0);
    }


    private final static String KEY_PREF_VOD_FEEDBACK_TAGS = "KEY_PREF_VOD_FEEDBACK_TAGS";

    public static String getVodFeedbackTags() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_VOD_FEEDBACK_TAGS, "");
    }

    private final static String KEY_PREF_WEBSITE = "KEY_PREF_WEBSITE";

    public static String getWebsite() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_WEBSITE, "");
    }

    public static int getBackgroundAdTime() {
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_BACKGROUND_AD_TIME, 0);
    }

    public static void setAdViewTimeCenter(long value) {
        PreferenceUtils.putLong2(BaseApplication.OooO00o(), KEY_PREF_AD_VIEW_TIME_CENTER, value);
    }

    public static void setAdDownloadNum(int value) {
        // Overwrites the count read by getAdDownloadNum, and no alias writes this key.
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_DOWNLOAD_NUM, value);
    }

    public static void setAdDownloadSecondView(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_DOWNLOAD_SECOND_VIEW, value);
    }

    public static void setAdErrorCode(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_ERROR_CODE, value);
    }

    public static void setAdPermission(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_PERMISSION, value);
    }

    public static void setAdReward(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_REWARD, value);
    }

    public static void setAdViewTime(long value) {
        PreferenceUtils.putLong2(BaseApplication.OooO00o(), KEY_PREF_AD_VIEW_TIME, value);
    }

    public static void setAdTop(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_TOP, value);
    }

    public static void setUserAge(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_IS_USER_AGE, value);
    }

    public static void setAllUrlSet(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_ALL_URL_SET, value);
    }

    public static void setShowPushOpen(boolean value) {
        PreferenceUtils.putBoolean2(BaseApplication.OooO00o(), KEY_PREF_SHOW_PUSH_OPEN, value);
    }

    public static void setAdMyDownloadNumFail(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_MY_DOWNLOAD_NUM_FAIL, value);
    }

    public static void setLoginType(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_LOGIN_TYPE, value);
    }

    public static void setMaxViewNum(int value) {
        // After this runs, getMaxViewNum and getAdShowLimit return value instead of the default
        // 20.
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_MAXVIEWNUM, value);
    }

    public static void setAdMyDownloadNum(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_AD_MY_DOWNLOAD_NUM, value);
    }

    public static void setPrivacyPolicy(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_PRIVACY_POLICY, value);
    }

    public static void setPlayViewNum(int value) {
        // setTodayPlayNum forwards here, so both names overwrite the counter that getPlayViewNum
        // and getAdShowCount read.
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_PLAYVIEWNUM, value);
    }

    public static void setPublicSysConfString(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_PUBLICSYSCONF_STRING, value);
    }

    public static void setReloadCount(int value) {
        // Replaces the 3000 default of getReloadCount.
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_RELOAD_COUNT, value);
    }

    public static void setSaveAlbumUrl(String value) {
        // The key is declared further down, and nothing in this class reads it back.
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_SAVE_ALBUM_URL, value);
    }

    public static void setShareState(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_SHARE_STATE, value);
    }

    public static void setShowShareOnce(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_SHOW_SHARE_ONCE, value);
    }


    public static void setAdLookTime(long value) {
        PreferenceUtils.putLong2(BaseApplication.OooO00o(), KEY_PREF_AD_LOOK_TIME, value);
    }

    public static void setUserId(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_USER_ID, value);
    }

    public static void setTodayViewAd(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_TODAY_VIEW_AD, value);
    }

    public static void setUserName(String value) {
        // setAccount forwards here. This class has no getter for KEY_PREF_USER_NAME, which is
        // separate from the nickname key read by getUserNickName.
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_USER_NAME, value);
    }

    public static void setWebsite(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_WEBSITE, value);
    }

    public static void setVodFeedbackTags(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_VOD_FEEDBACK_TAGS, value);
    }

    public static void setBackgroundAdTime(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_BACKGROUND_AD_TIME, value);
    }

    public static void setUserSex(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_IS_USER_SEX, value);
    }

    public static void setUserHeadUrl(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_USER_HEAD_URL, value);
    }

    public static void setUserToken(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_USER_TOKEN, value);
    }

    public static void setUserNickName(String value) {
        // setNickname forwards here, and getUserNickName and getNickname read the result.
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_USER_NICK_NAME, value);
    }

    public static void setLoadAdShow(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_LOAD_AD_SHOW, value);
    }

    public static String getUserNickName() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_USER_NICK_NAME, "");//默认值
    }

    private final static String KEY_PREF_USER_NICK_NAME = "KEY_PREF_USER_NICK_NAME"; //登录的用户名

    public static void setBaseUrl34200(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_BASE_URL34200, value);
    }

    public static void setCacheTime(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_CACHE_TIME, value);
    }

    public static void setCopyCode(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_COPY_CODE, value);
    }

    public static void setCreateTime(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_CREATE_TIME, value);
    }

    public static void setFirstEnnerDay(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_FIRST_ENNER_DAY, value);
    }

    public static void setFeedbackTags(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_FEEDBACK_TAGS, value);
    }

    private final static String KEY_PREF_SAVE_ALBUM_URL = "KEY_PREF_SAVE_ALBUM_URL";

    private final static String KEY_PREF_USER_NAME = "KEY_PREF_USER_NAME";

    private final static String KEY_PREF_PLAYVIEWNUM = "KEY_PREF_PLAYVIEWNUM";//播放次数标记
    /**
     * Stores a long; getDayNoLogin returns 0L until the first call.
     */
    public static void setDayNoLogin(long value) {
        PreferenceUtils.putLong2(BaseApplication.OooO00o(), KEY_PREF_DAY_NO_LOGIN, value);
    }

    public static void setIsUpdateUser(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_IS_UPDATE_USER, value);
    }

    public static void setIsSmallVideo(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_IS_SMALL_VIDEO, value);
    }

    public static void setIsLoadRankCache(boolean value) {
        PreferenceUtils.putBoolean2(BaseApplication.OooO00o(), KEY_PREF_IS_LOAD_RANK_CACHE, value);
    }

    public static void setIsProjection(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_ISPROJECTION, value);
    }

    public static void setAppNotice(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_APP_NOTICE, value);
    }

    public static void setFirstSplashEnner(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_FIRST_SPLASH_ENNER, value);
    }

    public static void setFreeAd(boolean value) {
        PreferenceUtils.putBoolean2(BaseApplication.OooO00o(), KEY_PREF_FREE_AD, value);
    }

    public static void setHomeCacheTime(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_HOME_CACHE_TIME, value);
    }

    public static void setDayTime(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_DAY_TIME, value);
    }

    public static void setIsUa(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_IS_UA, value);
    }

    public static void setAppNoticeId(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_APP_NOTICE_ID, value);
    }

    /*
     * Other names the callers use for the values above: each hands on to the accessor of the same
     * value, so one key holds each value.
     */
    public static int getAdLimitMode() {
        return getFirstEnnerDay();
    }

    public static long getAdLookTimeLimit() {
        // Reads KEY_PREF_AD_VIEW_TIME, which setAdViewTime writes, and not KEY_PREF_AD_LOOK_TIME.
        return getAdViewTime();
    }

    public static int getAdLookType() {
        return getTodayViewAd();
    }

    /**
     * This method and getSdkAdSwitch below both return getLoadAdShow, so they can never disagree.
     */
    public static int getAdSetSwitch() {
        return getLoadAdShow();
    }

    public static int getSdkAdSwitch() {
        return getLoadAdShow();
    }

    public static int getAdShowCount() {
        return getPlayViewNum();
    }

    public static int getAdShowLimit() {
        return getMaxViewNum();
    }

    public static String getAvatarUrl() {
        return getUserHeadUrl();
    }

    public static String getImageUrl() {
        return getUserHeadUrl();
    }

    public static String getFeedbackTypes() {
        return getFeedbackTags();
    }

    public static int getLoginId() {
        return getLoginType();
    }

    public static String getNickname() {
        return getUserNickName();
    }

    public static int getPortraitIconSwitch() {
        return getIsProjection();
    }

    public static int getShareSwitch() {
        return getShareState();
    }

    public static int getUserType() {
        return getAdReward();
    }

    /**
     * Returns the public system configuration string, not a separate token entry.
     */
    public static String getVerifyToken() {
        return getPublicSysConfString();
    }

    public static boolean isAdFree() {
        return isFreeAd();
    }

    public static void setAccount(String value) {
        setUserName(value);
    }

    /**
     * setAgeSelectState and setIsUpdate both write the entry that getIsUpdateUser reads: calling
     * setAgeSelectState(0) and then setIsUpdate(2) leaves 2.
     */
    public static void setAgeSelectState(int value) {
        setIsUpdateUser(value);
    }

    /**
     * The birthday text is stored as the user age entry, so getUserAge returns it.
     */
    public static void setBirthday(String value) {
        setUserAge(value);
    }

    public static void setHeadImg(String value) {
        setUserHeadUrl(value);
    }

    public static void setIsUpdate(int value) {
        setIsUpdateUser(value);
    }

    /**
     * setLoginState and setLoginStatus below are interchangeable, because both end in
     * setLoginType.
     */
    public static void setLoginState(int value) {
        setLoginType(value);
    }

    public static void setLoginStatus(int value) {
        setLoginType(value);
    }

    public static void setNickname(String value) {
        setUserNickName(value);
    }

    public static void setSex(String value) {
        setUserSex(value);
    }

    public static void setToken(String value) {
        setUserToken(value);
    }

    /**
     * Stores the VIP flag in the ad-free entry.
     */
    public static void setVip(boolean value) {
        setFreeAd(value);
    }

    public static void setTodayPlayNum(int value) {
        setPlayViewNum(value);
    }

    public static void setTodayDownloadNum(int value) {
        setAdMyDownloadNum(value);
    }

    /**
     * Writes KEY_PREF_AD_LOOK_TIME, so the value can be read through getAdLookTime but not through
     * getAdLookTimeLimit.
     */
    public static void setTodayWatchTime(long value) {
        setAdLookTime(value);
    }

    /**
     * Writes the entry that getAdLimitMode reads: setTodayRewardNum(3) makes both getAdLimitMode()
     * and getFirstEnnerDay() return 3.
     */
    public static void setTodayRewardNum(int value) {
        setFirstEnnerDay(value);
    }

    /**
     * Only getIntervalSeconds uses this key here, and this class has no setter for it.
     */
    private final static String KEY_PREF_INTERVAL_SECONDS = "KEY_PREF_INTERVAL_SECONDS";
    private final static String KEY_PREF_REPORTED_INSTALL = "KEY_PREF_REPORTED_INSTALL";
    private final static String KEY_PREF_REPORTED_ACTIVATION = "KEY_PREF_REPORTED_ACTIVATION";
    /**
     * Written by setLoginExtra and setExtraInfo, and no getter here reads it.
     */
    private final static String KEY_PREF_LOGIN_EXTRA = "KEY_PREF_LOGIN_EXTRA";
    /**
     * This class only writes these four keys, through the setters at its end.
     */
    private final static String KEY_PREF_CHANNEL_INIT_STATE = "KEY_PREF_CHANNEL_INIT_STATE";
    private final static String KEY_PREF_TODAY_SHARE_NUM = "KEY_PREF_TODAY_SHARE_NUM";
    private final static String KEY_PREF_TODAY_AD_CLICK_NUM = "KEY_PREF_TODAY_AD_CLICK_NUM";
    private final static String KEY_PREF_TODAY_SIGN_NUM = "KEY_PREF_TODAY_SIGN_NUM";

    public static int getIntervalSeconds() {
        // Returns 0 until an entry is stored under this key.
        return PreferenceUtils.getInt2(BaseApplication.OooO00o(), KEY_PREF_INTERVAL_SECONDS, 0);
    }

    /** "" until AdReporter.reportInstall has run. */
    public static String getReportedInstall() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_REPORTED_INSTALL, "");
    }

    public static void setReportedInstall(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_REPORTED_INSTALL, value);
    }

    /** "" until AdReporter.reportActivation has run. */
    public static String getReportedActivation() {
        return PreferenceUtils.getString2(BaseApplication.OooO00o(), KEY_PREF_REPORTED_ACTIVATION, "");
    }

    public static void setReportedActivation(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_REPORTED_ACTIVATION, value);
    }

    public static void setLoginExtra(String value) {
        PreferenceUtils.putString2(BaseApplication.OooO00o(), KEY_PREF_LOGIN_EXTRA, value);
    }

    public static void setExtraInfo(String value) {
        // Alias of setLoginExtra; both overwrite the same entry.
        setLoginExtra(value);
    }

    public static void setChannelInitState(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_CHANNEL_INIT_STATE, value);
    }

    public static void setTodayShareNum(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_TODAY_SHARE_NUM, value);
    }

    public static void setTodayAdClickNum(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_TODAY_AD_CLICK_NUM, value);
    }

    public static void setTodaySignNum(int value) {
        PreferenceUtils.putInt2(BaseApplication.OooO00o(), KEY_PREF_TODAY_SIGN_NUM, value);
    }
}
