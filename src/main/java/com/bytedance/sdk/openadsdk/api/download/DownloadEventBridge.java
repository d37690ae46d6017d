/*
 * Exposes a download's event settings, held in a DownloadEventConfig, through the Bridge interface
 * so they can be read and partly changed by numeric id instead of by typed methods. Each getter
 * reads straight from the wrapped config and falls back to null, 0 or false when there is none.
 * values() gathers every getter's result into one ValueSet keyed by fixed numbers. call() is the
 * write path and only forwards to the two setters, so a later values() call reflects those
 * changes.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.o.o.o.o.OooO00o;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import org.json.JSONObject;

public class DownloadEventBridge implements Bridge {
    /**
     * May be null; every getter then returns its fallback and both setters do nothing, instead of
     * dereferencing it.
     */
    private DownloadEventConfig config;

    public DownloadEventBridge(DownloadEventConfig downloadEventConfig) {
        config = downloadEventConfig;
    }

    public String getClickStartLabel() {
        if (config != null) {
            return config.getClickStartLabel();
        }

        return null;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        switch (methodId) {
            case 223515:
                if (valueSet != null) {
                    // The Integer under key 223516 is unboxed with intValue(), so if objectValue
                    // yields null here a NullPointerException is thrown rather than the call being
                    // skipped.
                    setDownloadScene(valueSet.objectValue(223516, Integer.class).intValue());
                }
                break;
            case 223517:
                if (valueSet != null) {
                    // The String under key 223518 goes to setRefer unchecked, so a null value is
                    // forwarded as is.
                    setRefer(valueSet.objectValue(223518, String.class));
                }
                break;
            default:
                break;
        }

        return null;
    }

    public String getClickButtonTag() {
        if (config != null) {
            return config.getClickButtonTag();
        }

        return null;
    }

    public int getDownloadScene() {
        if (config != null) {
            return config.getDownloadScene();
        }

        return 0;
    }

    public String getClickContinueLabel() {
        if (config != null) {
            return config.getClickContinueLabel();
        }

        return null;
    }

    public String getClickItemTag() {
        if (config != null) {
            return config.getClickItemTag();
        }

        return null;
    }

    public JSONObject getParamsJson() {
        if (config != null) {
            return config.getParamsJson();
        }
        return null;
    }


    public Object getExtraEventObject() {
        if (config != null) {
            return config.getExtraEventObject();
        }

        return null;
    }

    public String getRefer() {
        if (config != null) {
            return config.getRefer();
        }

        return null;
    }

    public boolean isEnableClickEvent() {
        if (config != null) {
            return config.isEnableClickEvent();
        }
        return false;
    }

    public boolean isEnableV3Event() {
        if (config != null) {
            return config.isEnableV3Event();
        }

        return false;
    }

    public String getClickPauseLabel() {
        if (config != null) {
            return config.getClickPauseLabel();
        }

        return null;
    }

    @Override
    public ValueSet values() {
        // Each value is read through this class's own getters, so a null config yields a full set
        // of null, 0 and false entries rather than an empty set.
        OooO00o valueBuilder = OooO00o.OooO0O0();
        valueBuilder.OooO(223500, getRefer());
        valueBuilder.OooO(223501, getClickButtonTag());
        valueBuilder.OooO(223502, getClickItemTag());
        valueBuilder.OooO(223503, getClickLabel());
        valueBuilder.OooO(223504, getClickStartLabel());
        valueBuilder.OooO(223505, getClickPauseLabel());
        valueBuilder.OooO(223506, getClickContinueLabel());
        valueBuilder.OooO(223507, getClickInstallLabel());
        valueBuilder.OooO(223508, getStorageDenyLabel());
        // The builder method follows the value's type: OooO for the String labels, OooO0oo for
        // object and JSONObject values, OooO0o for the int scene and OooOO0 for the two booleans.
        valueBuilder.OooO0oo(223509, getExtraEventObject());
        valueBuilder.OooO0o(223510, getDownloadScene());
        valueBuilder.OooOO0(223511, isEnableClickEvent());
        valueBuilder.OooOO0(223512, isEnableV3Event());
        valueBuilder.OooO0oo(223513, getExtraJson());
        valueBuilder.OooO0oo(223514, getParamsJson());
        return valueBuilder.OooO00o();
    }

    public String getStorageDenyLabel() {
        if (config != null) {
            return config.getStorageDenyLabel();
        }

        return null;
    }


    public String getClickLabel() {
        if (config != null) {
            return config.getClickLabel();
        }

        return null;
    }

    public JSONObject getExtraJson() {
        if (config != null) {
            return config.getExtraJson();
        }
        return null;
    }

    public String getClickInstallLabel() {
        if (config != null) {
            return config.getClickInstallLabel();
        }

        return null;
    }

    /**
     * Changes the wrapped config in place, so the new scene shows up in the next values() call and
     * to anyone else holding the same config.
     */
    public void setDownloadScene(int i) {
        if (config != null) {
            config.setDownloadScene(i);
        }
    }

    public void setRefer(String str) {
        if (config != null) {
            config.setRefer(str);
        }
    }
}
