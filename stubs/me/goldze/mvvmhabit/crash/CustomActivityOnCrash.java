// Stand-in for MVVMHabit's CustomActivityOnCrash: reads the restart settings from an intent and
// restarts the application in a fresh task.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

public class CustomActivityOnCrash {
    private static final String EXTRA_CONFIG = "me.goldze.mvvmhabit.crash.EXTRA_CONFIG";

    /** Restart settings: the activity to start, or the app's launcher activity when null. */
    public static class Config implements Serializable {
        public Class<? extends Activity> restartActivityClass;
    }

    /** The settings an intent carries, or the defaults. */
    public static Config OooOo00(Intent intent) {
        Serializable config = intent.getSerializableExtra(EXTRA_CONFIG);
        return config instanceof Config ? (Config) config : new Config();
    }

    /** Finishes the activity and starts the restart activity as the root of a new task. */
    public static void Oooo00o(Activity activity, Config config) {
        Intent intent = config.restartActivityClass != null
                ? new Intent(activity, config.restartActivityClass)
                : activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.finish();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
