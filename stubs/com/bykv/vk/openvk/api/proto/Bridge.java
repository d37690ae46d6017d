/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bykv.vk.openvk.api.proto;

/** An object the SDK talks to by method id and value sets. */
public interface Bridge {
    <T> T call(int methodId, ValueSet valueSet, Class<T> returnType);

    ValueSet values();
}
