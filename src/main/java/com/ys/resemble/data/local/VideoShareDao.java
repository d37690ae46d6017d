package com.ys.resemble.data.local;

/** Ids of the videos already shared. */
public class VideoShareDao {
    private static VideoShareDao instance;

    public static synchronized VideoShareDao getInstance() {
        if (instance == null) {
            instance = new VideoShareDao();
        }
        return instance;
    }

    public boolean isExist(int id) {
        return AppDbHelper.exists("video_share", "id", id);
    }
}
