/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the refresh container's interface, as the app's listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
