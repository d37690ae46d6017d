/*
 * Bundles two int values, first and second, set together in the constructor.
 */
package com.ys.resemble.event;

public class IntPairEvent {
    public int first;
    public int second;

    public IntPairEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
