package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoCommentListEntry implements Serializable {
    public static class Children implements Serializable {
        private String fromUserName;

        public String getFromUserName() {
            return fromUserName;
        }
    }
}
