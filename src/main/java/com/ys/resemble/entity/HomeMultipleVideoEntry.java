package com.ys.resemble.entity;

import java.io.Serializable;

public class HomeMultipleVideoEntry implements Serializable {
    private String moduleName;

    public String getModuleName() {
        return moduleName;
    }
}
