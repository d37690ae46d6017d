/*
 * Process-wide coordinator of resumable downloads. init builds the single instance around a
 * DownloadDbHelper and must run before getInstance returns non-null. addTask records a URL in the
 * database and the in-memory map; startTask reloads that URL's stored progress and runs it on a
 * new DownloadThread with the current save path, progress listener and callback. stopTask only
 * sets the paused flag on the mapped task object.
 */
package com.seldenix.ssp.ad.imageloader;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.seldenix.ssp.ad.core.AdRequestBase;

import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
    public AdRequestBase callback;
    private Map<String, DownloadTask> tasks = new HashMap();
    private DownloadDbHelper dbHelper;
    private SQLiteDatabase database;
    private DownloadListener2 progressListener;
    private static DownloadManager instance;

    /**
     * Overwritten by each startTask, so it holds the most recent path.
     */
    String savePath = "";

    public void setProgressListener(DownloadListener2 progressListener) {
        this.progressListener = progressListener;
    }

    private DownloadManager(DownloadDbHelper dbHelper, DownloadListener2 progressListener) {
        this.dbHelper = dbHelper;
        this.progressListener = progressListener;
        database = dbHelper.getWritableDatabase();
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * The first call builds the instance from dbHelper; later calls ignore dbHelper but replace
     * the callback and progress listener used by threads started afterwards.
     */
    public static DownloadManager init(DownloadDbHelper dbHelper, AdRequestBase callback, DownloadListener2 progressListener) {
        if (instance == null) {
            if (instance == null) {
                instance = new DownloadManager(dbHelper, progressListener);

            }
        }
        instance.callback = callback;
        instance.setProgressListener(progressListener);
        return instance;
    }


    public void addTask(DownloadTask task) {
        // A new url is inserted and the caller's task mapped; for a known url the stored row is
        // loaded, and an existing map entry is kept in preference to it.
        if (!dbHelper.hasTask(database, task)) {
            database = dbHelper.getWritableDatabase();
            dbHelper.insertTask(database, task);
            tasks.put(task.getUrl(), task);
        } else {
            database = dbHelper.getWritableDatabase();
            DownloadTask task2 = dbHelper.queryTask(database, task.getUrl());
            if (!tasks.containsKey(task.getUrl())) {
                tasks.put(task.getUrl(), task2);
            }
        }
    }

    /**
     * stop download
     *
     * @param url
     */
    public void stopTask(String url) {
        // The url must have been added or started first, otherwise get returns null and this
        // throws.
        tasks.get(url).setPaused(true);
    }

    public void startTask(String url, String savePath) {
        this.savePath = savePath;
        database = dbHelper.getWritableDatabase();
        // The map entry is replaced by a fresh unpaused copy from the database, so a pause set
        // before this call is discarded; a later stopTask reaches the same object the thread
        // receives.
        DownloadTask task = dbHelper.queryTask(database, url);
        tasks.put(url, task);
        new DownloadThread(tasks.get(url), dbHelper, progressListener, this.savePath, instance.callback).start();
    }

    /**
     * Computed once when the class loads, from the external storage root plus "/azhong".
     */
    public static String cacheDir = Environment.getExternalStorageDirectory() + "/azhong";

}
