package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoTypeCategoryEntry implements Serializable {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
