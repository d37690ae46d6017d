/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.o.o.o.o.OooO00o;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;

/** Hands a DownloadModel to the SDK. The stand-in types carry no fields, so there is nothing to call or read. */
public class DownloadModelBridge implements Bridge {
    public DownloadModelBridge(DownloadModel value) {
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        return null;
    }

    @Override
    public ValueSet values() {
        return OooO00o.OooO0O0().OooO00o();
    }
}
