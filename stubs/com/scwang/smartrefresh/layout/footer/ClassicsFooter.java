/*
 * Stand-in for SmartRefreshLayout 1.x's classic footer: a label shown below the content while
 * more is loaded.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Text size in sp. */
    public ClassicsFooter OooOo0(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }
}
