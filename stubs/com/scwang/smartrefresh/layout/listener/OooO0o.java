/* Stand-in for SmartRefreshLayout 1.x: the refresh listener under its obfuscated name. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.OooOOOO;

public interface OooO0o {
    void OooO0OO(OooOOOO refreshLayout);
}
