package com.ys.resemble.widgets.cache.model;

/**
 * A pending image write of BitmapCache; BitmapCache only keeps the set of them.
 */
class SaveImageTask {
}
