package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.ys.resemble.entity.table.VideoSkipEntry;

import java.util.ArrayList;

/** Intro/outro skip lengths per video, one row per video id. */
public class VideoSkipDao {
    private static VideoSkipDao instance;

    public static synchronized VideoSkipDao getInstance() {
        if (instance == null) {
            instance = new VideoSkipDao();
        }
        return instance;
    }

    public void insertSkipVideo(VideoSkipEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        values.put("progress_head", entry.getProgress_head());
        values.put("progress_end", entry.getProgress_end());
        AppDbHelper.replace("video_skip", values);
    }

    public ArrayList<VideoSkipEntry> queryItemSkipVideo(int id) {
        ArrayList<VideoSkipEntry> list = new ArrayList<>();
        try (Cursor c = AppDbHelper.db().rawQuery("SELECT progress_head, progress_end FROM video_skip WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                VideoSkipEntry entry = new VideoSkipEntry();
                entry.setId(id);
                entry.setProgress_head(c.getInt(0));
                entry.setProgress_end(c.getInt(1));
                list.add(entry);
            }
        }
        return list;
    }

    public boolean isExist(int id) {
        return AppDbHelper.exists("video_skip", "id", id);
    }

    public void deleteSkipVideoById(int id) {
        AppDbHelper.delete("video_skip", "id", id);
    }
}
