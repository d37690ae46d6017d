package com.ys.resemble.entity.table;

import java.io.Serializable;

public class VideoSkipEntry implements Serializable {
    private int id;
    private int progress_end;
    private int progress_head;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProgress_end() {
        return progress_end;
    }

    public void setProgress_end(int progress_end) {
        this.progress_end = progress_end;
    }

    public int getProgress_head() {
        return progress_head;
    }

    public void setProgress_head(int progress_head) {
        this.progress_head = progress_head;
    }
}
