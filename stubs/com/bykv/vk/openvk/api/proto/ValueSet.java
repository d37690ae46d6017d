/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bykv.vk.openvk.api.proto;

/** Values keyed by int id. */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
