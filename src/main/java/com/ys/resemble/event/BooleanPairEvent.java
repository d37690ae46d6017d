/*
 * Bundles two boolean values, first and second, set together in the constructor.
 */
package com.ys.resemble.event;

public class BooleanPairEvent {
    public boolean first;
    public boolean second;

    public BooleanPairEvent(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
