package com.seldenix.ssp.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One ad of the server's answer (field names are the JSON keys). monitor maps a tracking event
 * ("pa" show, "ca" click, "leready", "levideostart", "levideomid", "levideoend", "lepause",
 * "lemute", "leunmute", "leskip", "levideoloaderror", "ledownstarttrs", "ledowncomptrs",
 * "leinstallstarttrs") to the URLs to request when it happens.
 */
public class SAAllianceAdData implements Serializable {
    public Material material;
    private String crequestid;
    private String price;
    private int restype;
    private String tagCode;
    private String renderId;
    private int loadtype;
    private Double acceleration;
    private Double rotationAngle;
    private Double operationTime;
    private int unclickable;
    private Map<String, List<String>> monitor;

    public SAAllianceAdData(Material material) {
        this.material = material;
    }

    public Material getMaterial() { return material; }
    public String getCrequestid() { return crequestid; }
    public String getPrice() { return price; }
    public int getRestype() { return restype; }
    public String gettagCode() { return tagCode; }
    public String getRenderId() { return renderId; }
    public int getLoadtype() { return loadtype; }
    public Double getAcceleration() { return acceleration; }
    public Double getRotationAngle() { return rotationAngle; }
    /** In seconds. */
    public Double getOperationTime() { return operationTime; }
    public int getUnclickable() { return unclickable; }

    public List<String> getMonitor(String event) {
        return monitor == null ? null : monitor.get(event);
    }
}
