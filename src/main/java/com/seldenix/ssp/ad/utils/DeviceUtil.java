package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.manager.AdAllianceManager;

import java.io.File;

public class DeviceUtil {

    /** The app's id on the ad server: its package name. */
    public static String getSSPAppId() {
        Context context = AdAllianceManager.getInstance().getApplicationContext();
        return context == null ? "" : context.getPackageName();
    }

    public static boolean isCurOriLand(Activity activity) {
        return DensityUtil.isCurOriLand(activity);
    }

    /** Opens the system installer on dir/name, shared through the SDK's file provider. */
    public static void installApk(Context context, String dir, String name) {
        try {
            File apk = new File(dir, name);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".NMSSPFileProvider", apk),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            LogX.e("ADallianceLog", "install " + name + " failed: " + e);
        }
    }
}
