/*
 * Stand-in for SmartRefreshLayout 1.x: the refresh container's interface under the obfuscated
 * name the app's listeners use; the same type as RefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

public interface OooOOOO extends RefreshLayout {
}
