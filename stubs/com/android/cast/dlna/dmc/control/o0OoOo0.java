/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. The renderer here answers
 * each control call.
 */
package com.android.cast.dlna.dmc.control;

/** The answer to one control call. */
public interface o0OoOo0<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
