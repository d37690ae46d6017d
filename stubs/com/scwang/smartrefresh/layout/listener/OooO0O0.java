/* Stand-in for SmartRefreshLayout 1.x: the load-more listener under its obfuscated name. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.OooOOOO;

public interface OooO0O0 {
    void OooO00o(OooOOOO refreshLayout);
}
