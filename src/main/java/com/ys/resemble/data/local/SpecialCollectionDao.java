package com.ys.resemble.data.local;

import android.content.ContentValues;

import com.ys.resemble.entity.table.SpecialCollectionEntry;

/** Ids of the topics the user collected. */
public class SpecialCollectionDao {
    private static SpecialCollectionDao instance;

    public static synchronized SpecialCollectionDao getInstance() {
        if (instance == null) {
            instance = new SpecialCollectionDao();
        }
        return instance;
    }

    public void insert(SpecialCollectionEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        AppDbHelper.replace("special_collection", values);
    }

    public boolean isExist(int id) {
        return AppDbHelper.exists("special_collection", "id", id);
    }

    public void deleteById(int id) {
        AppDbHelper.delete("special_collection", "id", id);
    }
}
