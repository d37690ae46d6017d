/*
 * Wraps one int index supplied to the constructor in a public field.
 */
package com.ys.resemble.event;

public class IndexEvent {
    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
