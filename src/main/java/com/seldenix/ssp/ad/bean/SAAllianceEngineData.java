package com.seldenix.ssp.ad.bean;

import java.util.List;

/**
 * The ad server's answer to getad/request/handle: the ads for the position, or a message when it
 * sends none.
 */
public class SAAllianceEngineData {
    private String message;
    private List<SAAllianceAdData> data;

    public List<SAAllianceAdData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
