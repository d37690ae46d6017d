// Stand-in for MVVMHabit's AppManager: the stack of live activities (the app's BaseActivity adds
// and removes them); base.OooO00o is its obfuscated name.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public static AppManager OooO0oO() {
        return getAppManager();
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Whether any activity is on the stack. */
    public boolean OooO00o() {
        return !activityStack.isEmpty();
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity OooO0OO() {
        return currentActivity();
    }

    /** The first live activity of that class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every activity of that class. */
    public void OooO0o0(Class<?> cls) {
        List<Activity> found = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                found.add(activity);
            }
        }
        for (Activity activity : found) {
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
