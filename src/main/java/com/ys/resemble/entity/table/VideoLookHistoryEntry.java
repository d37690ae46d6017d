package com.ys.resemble.entity.table;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

import java.io.Serializable;

/**
 * One watched video, as stored by VideoLookHistoryDao. Observable so that the history list item
 * binding can register on it.
 */
public class VideoLookHistoryEntry implements Observable, Serializable {
    private long contentPosition;
    private String coverUrl;
    private int current;
    private long duration;
    private int id;
    private String name;
    private int video_is_selected;
    private long updateTime;
    private String videoDesc;
    private String url;
    private int videoType;
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback c, Observable sender, int propertyId, Void arg) {
                    c.onPropertyChanged(sender, propertyId);
                }
            });
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    private void notifyChange() {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            registry.notifyCallbacks(this, 0, null);
        }
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
        notifyChange();
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        notifyChange();
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
        notifyChange();
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        notifyChange();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyChange();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public int getVideo_is_selected() {
        return video_is_selected;
    }

    public void setVideo_is_selected(int video_is_selected) {
        this.video_is_selected = video_is_selected;
        notifyChange();
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyChange();
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
        notifyChange();
    }

    public void setUrl(String url) {
        this.url = url;
        notifyChange();
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
        notifyChange();
    }
}
