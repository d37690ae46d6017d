/*
 * Stand-in for the OAID library's provider factory (Android_CN_OAID, repackaged here under the ad
 * SDK's package), which no registry serves. The vendor ID services it would ask are not on this
 * host, so the provider reports that it cannot get an OAID.
 */
package com.seldenix.ssp.ad.oaid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.OooO0O0;
import com.github.gzuliyujiang.oaid.OooO0OO;

public final class OaidProviderFactory {
    private OaidProviderFactory() {
    }

    public static OooO0OO create(Context context) {
        return new OooO0OO() {
            @Override
            public boolean a() {
                return false;
            }

            @Override
            public void OooO00o(OooO0O0 listener) {
                listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
            }
        };
    }
}
