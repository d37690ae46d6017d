/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bykv.o.o.o.o;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/** Builds a Result around a ValueSet. */
public class OooO0O0 {
    private ValueSet values;

    public static OooO0O0 OooO0O0() {
        return new OooO0O0();
    }

    public OooO0O0 OooO0Oo(ValueSet values) {
        this.values = values;
        return this;
    }

    public Result OooO00o() {
        final ValueSet result = values;
        return () -> result;
    }
}
