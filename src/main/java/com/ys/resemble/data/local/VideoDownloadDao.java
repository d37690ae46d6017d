package com.ys.resemble.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.ArrayList;

/** Download records, keyed by the local proxy's stream id, in the order they were added. */
public class VideoDownloadDao {
    private static VideoDownloadDao instance;

    public static synchronized VideoDownloadDao getInstance() {
        if (instance == null) {
            instance = new VideoDownloadDao();
        }
        return instance;
    }

    public void insertHistory(VideoDownloadEntity e) {
        ContentValues v = new ContentValues();
        v.put("streamid", e.getStreamid());
        v.put("id", e.getId());
        v.put("collection", e.getCollection());
        v.put("collection_id", e.getCollection_id());
        v.put("complete", e.getComplete());
        v.put("complete_name", e.getComplete_name());
        v.put("coverUrl", e.getCoverUrl());
        v.put("cur_time", e.getCur_time());
        v.put("lastName", e.getLastName());
        v.put("name", e.getName());
        v.put("orginal_url", e.getOrginal_url());
        v.put("size", e.getSize());
        v.put("url", e.getUrl());
        v.put("videoType", e.getVideoType());
        v.put("video_position", e.getVideo_position());
        v.put("vod_token", e.getVod_token());
        AppDbHelper.db().insert("video_download", null, v);
    }

    public ArrayList<VideoDownloadEntity> queryHistory() {
        ArrayList<VideoDownloadEntity> list = new ArrayList<>();
        try (Cursor c = AppDbHelper.db().rawQuery("SELECT streamid, id, collection, collection_id, complete, complete_name,"
                + " coverUrl, cur_time, lastName, name, orginal_url, size, url, videoType, video_position, vod_token"
                + " FROM video_download ORDER BY _id", null)) {
            while (c.moveToNext()) {
                VideoDownloadEntity e = new VideoDownloadEntity();
                e.setStreamid(c.getString(0));
                e.setId(c.getInt(1));
                e.setCollection(c.getInt(2));
                e.setCollection_id(c.getInt(3));
                e.setComplete(c.getInt(4));
                e.setComplete_name(c.getString(5));
                e.setCoverUrl(c.getString(6));
                e.setCur_time(c.getString(7));
                e.setLastName(c.getString(8));
                e.setName(c.getString(9));
                e.setOrginal_url(c.getString(10));
                e.setSize(c.getLong(11));
                e.setUrl(c.getString(12));
                e.setVideoType(c.getInt(13));
                e.setVideo_position(c.getInt(14));
                e.setVod_token(c.getString(15));
                list.add(e);
            }
        }
        return list;
    }

    /** Marks the record of the stream as complete (or not) with its downloaded size. */
    public void updateHistory(int complete, String streamid, long size) {
        ContentValues v = new ContentValues();
        v.put("complete", complete);
        v.put("size", size);
        AppDbHelper.db().update("video_download", v, "streamid = ?", new String[]{streamid});
    }

    public void deleteHistory(String streamid) {
        AppDbHelper.delete("video_download", "streamid", streamid);
    }

    public void deleteHistory(VideoDownloadEntity entity) {
        deleteHistory(entity.getStreamid());
    }

    public void clearHistory() {
        AppDbHelper.clear("video_download");
    }
}
