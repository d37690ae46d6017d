package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.ys.resemble.entity.table.VideoLookHistoryEntry;

import java.util.ArrayList;

/** Watch progress, one row per video id, most recently saved first. */
public class VideoLookHistoryDao {
    private static VideoLookHistoryDao instance;
    private static final String COLUMNS = "SELECT id, name, coverUrl, current, contentPosition, duration, update_time, video_is_selected FROM video_look_history";

    public static synchronized VideoLookHistoryDao getInstance() {
        if (instance == null) {
            instance = new VideoLookHistoryDao();
        }
        return instance;
    }

    /** Saves the entry in place of any earlier row of the same video, stamped with the time of saving. */
    public void insertHistory(VideoLookHistoryEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        values.put("name", entry.getName());
        values.put("coverUrl", entry.getCoverUrl());
        values.put("current", entry.getCurrent());
        values.put("contentPosition", entry.getContentPosition());
        values.put("duration", entry.getDuration());
        values.put("update_time", System.currentTimeMillis());
        values.put("video_is_selected", entry.getVideo_is_selected());
        AppDbHelper.replace("video_look_history", values);
    }

    public ArrayList<VideoLookHistoryEntry> queryHistory() {
        return query(COLUMNS + " ORDER BY update_time DESC", null);
    }

    public ArrayList<VideoLookHistoryEntry> queryItemHistory(int id) {
        return query(COLUMNS + " WHERE id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteHistory(VideoLookHistoryEntry entry) {
        AppDbHelper.delete("video_look_history", "id", entry.getId());
    }

    public void clearHistory() {
        AppDbHelper.clear("video_look_history");
    }

    private ArrayList<VideoLookHistoryEntry> query(String sql, String[] args) {
        ArrayList<VideoLookHistoryEntry> list = new ArrayList<>();
        try (Cursor c = AppDbHelper.db().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
                entry.setId(c.getInt(0));
                entry.setName(c.getString(1));
                entry.setCoverUrl(c.getString(2));
                entry.setCurrent(c.getInt(3));
                entry.setContentPosition(c.getLong(4));
                entry.setDuration(c.getLong(5));
                entry.setUpdateTime(c.getLong(6));
                entry.setVideo_is_selected(c.getInt(7));
                list.add(entry);
            }
        }
        return list;
    }
}
