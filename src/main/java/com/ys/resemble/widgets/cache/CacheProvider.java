/*
 * Hands out one CacheHandler shared by the whole app. forContext unwraps any Context until it
 * reaches an Application or a non-wrapper context. createHandler then builds the handler once,
 * lazily, from the application context. Activities are redirected to their application context,
 * other ContextWrappers are unwrapped to their base context, and a null context throws.
 */
package com.ys.resemble.widgets.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

public class CacheProvider  {

    private static final CacheProvider instance = new CacheProvider();

    /**
     * Volatile so that the double-checked creation in createHandler hands a fully built handler to
     * other threads.
     */
    private volatile CacheHandler handler;

    /**
     * @return the shared instance.
     */
    public static CacheProvider getInstance() {
        return instance;
    }

    /**
     * Only the first caller's context is used. Later calls return the existing handler whatever
     * context they pass.
     */
    private CacheHandler createHandler(Context context) {

        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    handler = new CacheHandler(context.getApplicationContext());
                }
            }
        }
        return handler;
    }

    public CacheHandler forActivity(Activity activity) {
        return forContext(activity.getApplicationContext());
    }

    /**
     * Get the cache handler for the given context
     *
     * @param context the context to resolve
     * @return the shared cache handler
     * @throws IllegalArgumentException if the context is null
     */

    public CacheHandler forContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a save or read on a null Context");
        } else if (!(context instanceof Application)) {
            // FragmentActivity is tested before Activity because it is a subclass of it.
            if (context instanceof FragmentActivity) {
                return forFragmentActivity((FragmentActivity) context);
            } else if (context instanceof Activity) {
                return forActivity((Activity) context);
            } else if (context instanceof ContextWrapper) {
                // Unwraps one layer and recurses. For example, a wrapper around an Activity
                // reaches the Activity branch, then its Application, which falls through to
                // createHandler.
                return forContext(((ContextWrapper) context).getBaseContext());
            }
        }
        return createHandler(context);
    }

    public CacheHandler forFragmentActivity(FragmentActivity activity) {
        return forContext(activity.getApplicationContext());
    }
}
