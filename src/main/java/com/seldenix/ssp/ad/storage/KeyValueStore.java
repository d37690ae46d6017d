package com.seldenix.ssp.ad.storage;

import java.util.Map;

/**
 * Key-value settings kept in a file, read and written like SharedPreferences.
 */
public interface KeyValueStore {

    interface OnChangeListener {
        void onChange(KeyValueStore store, String key);
    }

    interface KeyValueEditor {
        KeyValueEditor putString(String key, String value);

        KeyValueEditor putInt(String key, int value);

        KeyValueEditor putLong(String key, long value);

        KeyValueEditor putFloat(String key, float value);

        KeyValueEditor putBoolean(String key, boolean value);

        KeyValueEditor remove(String key);

        KeyValueEditor clear();

        boolean commit();
    }

    Map<String, ?> getAll();

    KeyValueEditor edit();

    String getString(String key, String defaultValue);

    long getLong(String key, long defaultValue);

    /** Whether the store's file exists. */
    boolean exists2();
}
