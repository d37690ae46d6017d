package com.ys.resemble.data.local;

/** Per-video stay times of the day; cleared once a day. */
public class VideoStayTimeDao {
    private static VideoStayTimeDao instance;

    public static synchronized VideoStayTimeDao getInstance() {
        if (instance == null) {
            instance = new VideoStayTimeDao();
        }
        return instance;
    }

    public void clearHistory() {
        AppDbHelper.clear("video_stay_time");
    }
}
