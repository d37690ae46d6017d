package com.ys.resemble.util;

/**
 * The signed-in user's id, as stored in AdPrefs (0 when nobody is signed in).
 */
public class UserUtils {

    public static int getUserId() {
        return AdPrefs.getUserId();
    }
}
