/*
 * Stand-in for the DormeLor ad SDK (com.dormelor.sdk), which no registry serves. Only what its
 * VideoParam (in src/main/java) uses is here.
 */
package com.dormelor.sdk;

/** The SDK's settings. The device fields stay empty until something fills them in. */
public final class DormeLorConf {
    public static final DeviceInfo deviceInfo = new DeviceInfo();

    private DormeLorConf() {
    }

    public static class DeviceInfo {
        public String mac = "";
        public String adid = "";
        public String imei = "";
        public String oaid = "";
    }
}
