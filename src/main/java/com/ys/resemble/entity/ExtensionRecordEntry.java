package com.ys.resemble.entity;

import java.io.Serializable;
import java.util.List;

public class ExtensionRecordEntry implements Serializable {
    private List<InvitedList> invited_list;

    public List<InvitedList> getInvited_list() {
        return invited_list;
    }

    public static class InvitedList implements Serializable {
        private String create_at;
        private String head_img;
        private String nickname;

        public String getCreate_at() {
            return create_at;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
