/*
 * Wraps one boolean value, given at construction but still publicly writable.
 */
package com.ys.resemble.event;

public class BooleanEvent {
    public boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
}
