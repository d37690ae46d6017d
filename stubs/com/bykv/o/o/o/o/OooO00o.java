/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bykv.o.o.o.o;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/** Builds a ValueSet. */
public class OooO00o {
    private final Map<Integer, Object> values = new HashMap<>();

    public static OooO00o OooO0O0() {
        return new OooO00o();
    }

    public OooO00o OooO(int key, String value) {
        values.put(key, value);
        return this;
    }

    public OooO00o OooO0oo(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public OooO00o OooO0o(int key, int value) {
        values.put(key, value);
        return this;
    }

    public OooO00o OooOO0(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    public ValueSet OooO00o() {
        final Map<Integer, Object> copy = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return type.cast(copy.get(key));
            }
        };
    }
}
