package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ys.resemble.entity.table.SearchHistoryEntity;

import java.util.ArrayList;

/** Search keywords, one row per distinct text, oldest first. */
public class SearchHistoryDao {
    private static SearchHistoryDao instance;

    public static synchronized SearchHistoryDao getInstance() {
        if (instance == null) {
            instance = new SearchHistoryDao();
        }
        return instance;
    }

    /** Returns the new row id, or 0 when the keyword is already stored. */
    public long insertHistory(SearchHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("content", entity.getContent());
        values.put("create_time", System.currentTimeMillis());
        long id = AppDbHelper.db().insertWithOnConflict("search_history", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        return id < 0 ? 0 : id;
    }

    public ArrayList<SearchHistoryEntity> queryHistory() {
        ArrayList<SearchHistoryEntity> list = new ArrayList<>();
        try (Cursor c = AppDbHelper.db().rawQuery("SELECT content, create_time FROM search_history ORDER BY _id", null)) {
            while (c.moveToNext()) {
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setContent(c.getString(0));
                entity.setCreateTime(c.getLong(1));
                list.add(entity);
            }
        }
        return list;
    }

    public void clearHistory() {
        AppDbHelper.clear("search_history");
    }
}
