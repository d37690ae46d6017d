package com.seldenix.ssp.ad.manager;

import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.core.AdRequestBase;

/**
 * Reports what happens to an app download started from a landing page: action 0 the download
 * start, 1 its end, 2 the install start, each through the ad's tracking URLs for that event.
 */
public class SAAllianceAdConsoleMessageManager {
    private static final String[] EVENTS = {"ledownstarttrs", "ledowncomptrs", "leinstallstarttrs"};

    public static SAAllianceAdConsoleMessageManager newInstance() {
        return new SAAllianceAdConsoleMessageManager();
    }

    /** type 5 is a download ad's message; crequestid names the request the ad came from. */
    public void reportAdConsoleMessageAdClickOrDownload(int type, int action, SAAllianceAdData adData, String crequestid) {
        if (action >= 0 && action < EVENTS.length) {
            AdRequestBase.sendMonitor(EVENTS[action], adData, crequestid, false);
        }
    }
}
