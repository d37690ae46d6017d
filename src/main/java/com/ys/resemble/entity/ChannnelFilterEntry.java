package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class ChannnelFilterEntry implements Serializable {
    private int id;
    private List<MsgBean> msg;
    private String name;

    public int getId() {
        return id;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public static class MsgBean implements Serializable {
        private String name;
        private List<String> data;

        public String getName() {
            return name;
        }

        public List<String> getData() {
            return data;
        }
    }
}
