/*
 * Passes the listener on to the provider that OaidProviderFactory creates for the given context.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

import com.seldenix.ssp.ad.oaid.OaidProviderFactory;

public final class OooO00o {

    public static void OooO00o(Context context, OooO0O0 listener) {
        OaidProviderFactory.create(context).OooO00o(listener);
    }
}
