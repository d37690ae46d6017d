package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class ShortVideoSysConfEntry implements Serializable {
    private List<String> channel;
    private int version;

    public List<String> getChannel() {
        return channel;
    }

    public int getVersion() {
        return version;
    }
}
