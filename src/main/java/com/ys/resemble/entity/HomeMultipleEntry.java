package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class HomeMultipleEntry implements Serializable {
    private List<BlockListEntry> block_list;
    private int is_title;
    private int jump_channel_id;
    private int module_id;
    private String module_name;
    private int type;

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }

    public int getIs_title() {
        return is_title;
    }

    public int getJump_channel_id() {
        return jump_channel_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public int getType() {
        return type;
    }
}
