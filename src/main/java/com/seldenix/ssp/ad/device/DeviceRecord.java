/*
 * Holds one device's identifying keys, the device-id file content and the time the record was
 * built; only code in this package can fill it, through the package-private setters.
 */
package com.seldenix.ssp.ad.device;

public class DeviceRecord {

    /**
     * Fields start as empty strings and zero, so getters return non-null values unless a setter is
     * given null.
     */
    private String deviceKey = "";
    private String installKey = "";
    private String hardwareKey = "";
    private String fileContent = "";
    private long timestamp = 0;

    public String getHardwareKey() {
        return hardwareKey;
    }

    long getTimestamp() {
        return timestamp;
    }

    void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    void setInstallKey(String installKey) {
        this.installKey = installKey;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getInstallKey() {
        return installKey;
    }

    void setHardwareKey(String hardwareKey) {
        this.hardwareKey = hardwareKey;
    }

    void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileContent() {
        return fileContent;
    }

    void setChecksum(long checksum) {
        // The checksum is not retained
    }
}
