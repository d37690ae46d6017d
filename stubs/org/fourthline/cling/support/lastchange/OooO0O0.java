/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. The renderer here
 * reports no state change.
 */
package org.fourthline.cling.support.lastchange;

/** One state change a device reports (its last-change event). */
public class OooO0O0<T> {
}
