package com.ys.resemble.widgets.cache.model;

/**
 * Kind of cache CacheManager hands out: objects or images.
 */
public enum Type {
    NORMAL, IMAGE
}
