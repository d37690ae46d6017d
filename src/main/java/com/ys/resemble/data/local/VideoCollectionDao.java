package com.ys.resemble.data.local;

import android.content.ContentValues;

import com.ys.resemble.entity.table.VideoCollectionEntry;

/** Ids of the videos the user collected. */
public class VideoCollectionDao {
    private static VideoCollectionDao instance;

    public static synchronized VideoCollectionDao getInstance() {
        if (instance == null) {
            instance = new VideoCollectionDao();
        }
        return instance;
    }

    public void insert(VideoCollectionEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        AppDbHelper.replace("video_collection", values);
    }

    public boolean isExist(int id) {
        return AppDbHelper.exists("video_collection", "id", id);
    }

    public void delete(int id) {
        AppDbHelper.delete("video_collection", "id", id);
    }
}
