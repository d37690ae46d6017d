package com.ys.resemble.entity.table;

import java.io.Serializable;

public class SpecialCollectionEntry implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
