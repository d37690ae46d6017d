/*
 * Stand-in for the DormeLor ad SDK (com.dormelor.sdk), which no registry serves. Only what its
 * VideoParam (in src/main/java) uses is here.
 */
package com.dormelor.sdk.library;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Appends the current time in milliseconds and returns the whole text. */
    public static String appendMillis(StringBuilder builder) {
        return builder.append(System.currentTimeMillis()).toString();
    }
}
