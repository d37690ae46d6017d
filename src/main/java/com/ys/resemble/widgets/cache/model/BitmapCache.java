/*
 * Bitmap-typed cache on the shared disk setup. It inherits BaseCache's put and get and only
 * prepares an empty set of save tasks.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

public class BitmapCache<D> extends BaseCache<Bitmap>{

    private Set<SaveImageTask> saveImageTasks;

    public BitmapCache(String cacheDir, Context context) {
        super(cacheDir, context);
        if (saveImageTasks == null) {
            saveImageTasks = new HashSet<SaveImageTask>();
        }
    }


}
