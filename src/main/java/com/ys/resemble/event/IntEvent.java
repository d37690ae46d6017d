/*
 * Wraps one int value, fixed at construction but publicly writable afterwards.
 */
package com.ys.resemble.event;

public class IntEvent {
    public int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
