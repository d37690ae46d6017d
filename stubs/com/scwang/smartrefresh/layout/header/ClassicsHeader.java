/*
 * Stand-in for SmartRefreshLayout 1.x's classic header: a label shown above the content while
 * it refreshes.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    /** The label shown when loading has finished (set by the app before building headers). */
    public static String Oooo0OO = "";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Text size in sp. */
    public ClassicsHeader OooOo0(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** Background (primary) colour. */
    public ClassicsHeader OooOOoo(int color) {
        setBackgroundColor(color);
        return this;
    }
}
