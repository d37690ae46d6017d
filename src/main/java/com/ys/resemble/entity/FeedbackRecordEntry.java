package com.ys.resemble.entity;

import java.io.Serializable;

public class FeedbackRecordEntry implements Serializable {
    private String content;
    private String create_at;
    private String reply_content;

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getReply_content() {
        return reply_content;
    }
}
