/*
 * Persists download progress in a SQLite table named file inside download.db, one row per URL
 * holding file name, total length and bytes finished, so a download can resume. Each method takes
 * the SQLiteDatabase from its caller and matches rows by url. The table has no unique constraint,
 * so insertTask on a known url adds a second row; DownloadManager.addTask calls hasTask first to
 * avoid that.
 */
package com.seldenix.ssp.ad.imageloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {
    public DownloadDbHelper(Context context) {
        super(context, "download.db", null, 1);
    }

    /**
     * onCreate creates the table under the literal name file, so this value has to match it.
     */
    public static String tableName = "file";

    public void insertTask(SQLiteDatabase db, DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("fileName", task.getFileName());
        values.put("url", task.getUrl());
        values.put("length", task.getTotalSize());
        values.put("finished", task.getDownloadedSize());
        db.insert(tableName, null, values);
    }


    public boolean hasTask(SQLiteDatabase db, DownloadTask task) {
        Cursor cursor = db.query(tableName, null, "url = ?", new String[]{task.getUrl()}, null, null, null, null);
        // True when at least one row has this url.
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }


    /**
     * Returns an empty DownloadTask rather than null when no row matches; if several rows share
     * the url, the last one's values win. A loaded task always comes back unpaused.
     */
    public DownloadTask queryTask(SQLiteDatabase db, String url) {
        Cursor cursor = db.query(tableName, null, "url = ?", new String[]{url}, null, null, null, null);
        DownloadTask task = new DownloadTask();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                int length = cursor.getInt(cursor.getColumnIndex("length"));
                int finished = cursor.getInt(cursor.getColumnIndex("finished"));
                task.setPaused(false);
                task.setFileName(fileName);
                task.setUrl(url);
                task.setTotalSize(length);
                task.setDownloadedSize(finished);
            }
            cursor.close();
        }
        return task;
    }

    /**
     * Updates every row with this url and leaves the url column untouched; if no row matches,
     * nothing changes.
     */
    public void updateTask(SQLiteDatabase db, DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("fileName", task.getFileName());
        values.put("length", task.getTotalSize());
        values.put("finished", task.getDownloadedSize());
        db.update(tableName, values, "url = ?", new String[]{task.getUrl()});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table file(fileName varchar,url varchar,length integer,finished integer)");
    }

    /**
     * The constructor fixes version 1, so an existing database at that version never reaches this.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
