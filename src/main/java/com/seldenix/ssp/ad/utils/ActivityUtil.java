package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class ActivityUtil {

    /** The activity held, or null when it is gone. */
    public static Context mWeakActivityGet(WeakReference<Activity> ref) {
        return ref == null ? null : ref.get();
    }

    /** The process's resumed activity, read from the ActivityThread's records; null when none is. */
    public static Activity getCurrentActivity_old() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Class<?> recordClass = record.getClass();
                Field paused = recordClass.getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activity = recordClass.getDeclaredField("activity");
                    activity.setAccessible(true);
                    return (Activity) activity.get(record);
                }
            }
        } catch (Exception e) {
            LogX.e("ADallianceLog", "no current activity: " + e);
        }
        return null;
    }
}
