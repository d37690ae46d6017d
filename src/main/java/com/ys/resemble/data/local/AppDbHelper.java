package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app database behind the DAOs of this package: one table per DAO, opened on the application
 * context.
 */
public class AppDbHelper extends SQLiteOpenHelper {
    private static AppDbHelper instance;

    private AppDbHelper() {
        super(BaseApplication.getInstance(), "resemble.db", null, 1);
    }

    public static synchronized SQLiteDatabase db() {
        if (instance == null) {
            instance = new AppDbHelper();
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ad_num (num_key INTEGER PRIMARY KEY, num INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT UNIQUE, create_time INTEGER)");
        db.execSQL("CREATE TABLE special_collection (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE video_collection (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE video_ad_look (look_key TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE video_share (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE video_stay_time (id INTEGER PRIMARY KEY, stay_time INTEGER)");
        db.execSQL("CREATE TABLE video_skip (id INTEGER PRIMARY KEY, progress_head INTEGER, progress_end INTEGER)");
        db.execSQL("CREATE TABLE video_look_history (id INTEGER PRIMARY KEY, name TEXT, coverUrl TEXT, current INTEGER,"
                + " contentPosition INTEGER, duration INTEGER, update_time INTEGER, video_is_selected INTEGER)");
        db.execSQL("CREATE TABLE video_download (_id INTEGER PRIMARY KEY AUTOINCREMENT, streamid TEXT, id INTEGER,"
                + " collection INTEGER, collection_id INTEGER, complete INTEGER, complete_name TEXT, coverUrl TEXT,"
                + " cur_time TEXT, lastName TEXT, name TEXT, orginal_url TEXT, size INTEGER, url TEXT, videoType INTEGER,"
                + " video_position INTEGER, vod_token TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** True when the table has a row where the column equals the value. */
    static boolean exists(String table, String column, Object value) {
        try (Cursor c = db().query(table, null, column + " = ?", new String[]{String.valueOf(value)}, null, null, null, "1")) {
            return c.moveToFirst();
        }
    }

    static void delete(String table, String column, Object value) {
        db().delete(table, column + " = ?", new String[]{String.valueOf(value)});
    }

    static void clear(String table) {
        db().delete(table, null, null);
    }

    static long replace(String table, ContentValues values) {
        return db().replace(table, null, values);
    }
}
