package com.ys.resemble.data.local;

import android.content.ContentValues;

/** Episodes (key videoId + episodeId) whose ad was watched today; cleared once a day. */
public class VideoAdLookDao {
    private static VideoAdLookDao instance;

    public static synchronized VideoAdLookDao getInstance() {
        if (instance == null) {
            instance = new VideoAdLookDao();
        }
        return instance;
    }

    public void insertVideoAd(String key) {
        ContentValues values = new ContentValues();
        values.put("look_key", key);
        AppDbHelper.replace("video_ad_look", values);
    }

    public boolean isExist(String key) {
        return AppDbHelper.exists("video_ad_look", "look_key", key);
    }

    public void clearHistory() {
        AppDbHelper.clear("video_ad_look");
    }
}
