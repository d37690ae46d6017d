package com.ys.resemble.entity;

import java.io.Serializable;

public class VideoDetailVerifyEntry implements Serializable {
    private String nc_token;
    private String session_id;
    private String sig;

    public String getNc_token() {
        return nc_token;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSig() {
        return sig;
    }
}
