/*
 * Reports whether the app may post notifications, choosing the check by Android version. Below
 * KitKat it answers true, and from KitKat up to O it asks AppOpsManager through reflection. From O
 * on it requires both NotificationManagerCompat and the notification service, which it reaches
 * through reflection on non-public methods. The two reflective checks fail in opposite directions:
 * the AppOps check returns false on any error, the service check returns true.
 */
package com.ys.resemble.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtils {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean checkOpNotification(Context context) {
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow and OP_POST_NOTIFICATION are not public API, so they are looked up by
            // name. Any missing member lands in the catch and yields false.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled, so modes such as ignored or default give false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isEnabledByService(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Class mNotificationManagerClass = mNotificationManager.getClass();
            // getDeclaredMethod finds only methods declared on the exact runtime class, so a
            // method that is missing there falls into the catch.
            Method mGetService = mNotificationManagerClass.getDeclaredMethod("getService");
            mGetService.setAccessible(true);
            Object mService = mGetService.invoke(mNotificationManager);
            Class mServiceClass = mService.getClass();
            Method areNotificationsEnabled = mServiceClass.getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabled.setAccessible(true);
            return (Boolean) areNotificationsEnabled.invoke(mService, pkg, uid);
        } catch (Exception e) {
            // A failed lookup does not block, so the result then rests on
            // NotificationManagerCompat alone.
            return true;
        }
    }

    public static boolean areNotificationsEnabled2(Context context) {
        boolean ret = true;
        NotificationManagerCompat notificationMgrCompat = NotificationManagerCompat.from(context);
        // This value is computed before the version checks, but only the O-and-later branch uses
        // it.
        boolean isOpened = notificationMgrCompat.areNotificationsEnabled();

        // Prior to KitKat, this feature was always available and assumed to be enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return ret;

        // From KitKat up to (excluding) O ask AppOpsManager, from O on ask the notification service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ret = checkOpNotification(context);
        } else {
            ret = isOpened && isEnabledByService(context);
        }
        return ret;
    }

}
