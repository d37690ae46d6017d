package com.ys.resemble.entity.table;

import java.io.Serializable;

public class VideoCollectionEntry implements Serializable {
    private int id;
    private int type_pid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }
}
