/*
 * Opens a screen chosen by a numeric content type. Type 3 hands target to IntentHelper.viewUrl,
 * while types 4 and 7 start an activity with target parsed as an integer id. Any other type does
 * nothing.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.Intent;

import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;

public class ContentNavigator {
    public static void navigateByType(Context context, int type, String target, String title) {
        if (type == 3) {
            IntentHelper.viewUrl(context, target);
            return;
        }

        if (type == 4) {
            Intent intent = new Intent(context, VideoMoreListActivity.class);
            intent.putExtra("videoTitle", title);
            // Integer.parseInt throws NumberFormatException when target is not a plain integer,
            // for example "12a", and that exception reaches the caller.
            intent.putExtra("videoModuleId", Integer.parseInt(target));
            context.startActivity(intent);
            return;
        }

        if (type == 7) {
            Intent intent = new Intent(context, SpecialDetailNewActivity.class);
            intent.putExtra("id", Integer.parseInt(target));
            context.startActivity(intent);
        }
    }
}
