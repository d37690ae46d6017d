package com.ys.resemble.entity;

import java.io.Serializable;

public class HotNewSearchEntry implements Serializable {
    private int hot_type;
    private String name;
    private String pic;

    public int getHot_type() {
        return hot_type;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
