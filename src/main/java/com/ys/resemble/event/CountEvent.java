/*
 * Wraps a single int count supplied when the object is built.
 */
package com.ys.resemble.event;

public class CountEvent {
    public int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
