package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoFreeEntry implements Serializable {
    private String activity_pic;

    public String getActivity_pic() {
        return activity_pic;
    }
}
