package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Ad rotation indexes and per-source show counts, one int per numeric key (the keys the callers
 * pass to getNum). Each updateXxx writes the key its caller reads back with getNum; a key never
 * written reads 0. update() is the daily reset of all of them.
 */
public class AdNumShowDao {
    private static AdNumShowDao instance;

    public static synchronized AdNumShowDao getInstance() {
        if (instance == null) {
            instance = new AdNumShowDao();
        }
        return instance;
    }

    public int getNum(int key) {
        try (Cursor c = AppDbHelper.db().rawQuery("SELECT num FROM ad_num WHERE num_key = ?", new String[]{String.valueOf(key)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private void put(int key, int num) {
        ContentValues values = new ContentValues();
        values.put("num_key", key);
        values.put("num", num);
        AppDbHelper.replace("ad_num", values);
    }

    /** Opens (on first run creates) the counter store; the counters themselves start at 0. */
    public void insertHistory() {
        AppDbHelper.db();
    }

    public void update() {
        AppDbHelper.clear("ad_num");
    }

    /** Source 1 splash shows: one more each call. */
    public void updateSplashWxNum() {
        put(1, getNum(1) + 1);
    }

    public void updateSplashIndex(int num) {
        put(21, num);
    }

    public void updateSplashTdNum(int num) {
        put(2, num);
    }

    public void updateSplashThirdNum(int num) {
        put(28, num);
    }

    public void updateSplashGoogleNum(int num) {
        put(100, num);
    }

    public void updateRotationIndex(int num) {
        put(22, num);
    }

    public void updateRotationWxNum(int num) {
        put(3, num);
    }

    public void updateRotationTdNum(int num) {
        put(4, num);
    }

    public void updateRotationTd1Num(int num) {
        put(14, num);
    }

    public void updateRotationGoogleNum(int num) {
        put(101, num);
    }

    public void updatePlayIndex(int num) {
        put(23, num);
    }

    public void updatePlayWxNum(int num) {
        put(7, num);
    }

    public void updatePlayTdNum(int num) {
        put(8, num);
    }

    public void updatePlayThirdNum(int num) {
        put(29, num);
    }

    public void updatePlayGoogleNum(int num) {
        put(102, num);
    }

    public void updateDownloadIndex(int num) {
        put(24, num);
    }

    public void updateDownloadWxNum(int num) {
        put(9, num);
    }

    public void updateDownloadTdNum(int num) {
        put(10, num);
    }

    public void updateDownloadThirdNum(int num) {
        put(30, num);
    }

    public void updateDownloadGoogleNum(int num) {
        put(103, num);
    }

    public void updatePlayInfoIndex(int num) {
        put(25, num);
    }

    public void updatePlayInfoWxNum(int num) {
        put(11, num);
    }

    public void updatePlayInfoTdNum(int num) {
        put(12, num);
    }

    public void updatePlayInfoTd1Num(int num) {
        put(13, num);
    }

    public void updatePlayInfoGoogleNum(int num) {
        put(104, num);
    }

    public void updateUpdateIndex(int num) {
        put(26, num);
    }

    public void updateUpdateWxNum(int num) {
        put(15, num);
    }

    public void updateUpdateTdNum(int num) {
        put(16, num);
    }

    public void updateSearchIndex(int num) {
        put(27, num);
    }

    public void updateSearchInfoWxNum(int num) {
        put(17, num);
    }

    public void updateSearchInfoTdNum(int num) {
        put(18, num);
    }

    public void updateSearchInfoTd1Num(int num) {
        put(19, num);
    }

    public void updateSearchInfoGoogleNum(int num) {
        put(105, num);
    }

    public void updatePlayCenterIndex(int num) {
        put(50, num);
    }

    public void updatePlayCenterWxNum(int num) {
        put(51, num);
    }

    public void updatePlayCenterTdNum(int num) {
        put(52, num);
    }

    public void updatePlayCenterThirdNum(int num) {
        put(53, num);
    }

    public void updatePlayCenterGoogleNum(int num) {
        put(106, num);
    }

    public void updateInterstitialHomeIndex(int num) {
        put(70, num);
    }

    public void updateInterstitialHomeGDT(int num) {
        put(72, num);
    }

    public void updateInterstitialHomeGoogle(int num) {
        put(107, num);
    }

    public void updateInterstitialRankIndex(int num) {
        put(150, num);
    }

    public void updateInterstitialRankGDT(int num) {
        put(152, num);
    }

    public void updateInterstitialRankGoogle(int num) {
        put(153, num);
    }

    public void updateInterstitialChannelIndex(int num) {
        put(160, num);
    }

    public void updateInterstitialChannelGDT(int num) {
        put(162, num);
    }

    public void updateInterstitialChannelGoogle(int num) {
        put(163, num);
    }

    public void updateInterstitialMineIndex(int num) {
        put(170, num);
    }

    public void updateInterstitialMineGDT(int num) {
        put(172, num);
    }

    public void updateInterstitialMineGoogle(int num) {
        put(173, num);
    }

    public void updateInterstitialSearchIndex(int num) {
        put(180, num);
    }

    public void updateInterstitialSearchGDT(int num) {
        put(182, num);
    }

    public void updateInterstitialSearchGoogle(int num) {
        put(183, num);
    }

    public void updateInterstitialPauseIndex(int num) {
        put(190, num);
    }

    public void updateInterstitialPauseGoogle(int num) {
        put(193, num);
    }

    public void updateInterstitialShortVideoIndex(int num) {
        put(200, num);
    }

    public void updateInterstitialShortVideoGoogle(int num) {
        put(203, num);
    }

    public void updateInterstitialDetailShortVideoGoogle(int num) {
        put(223, num);
    }
}
