/*
 * Wraps a single boolean flag that is set when the object is built.
 */
package com.ys.resemble.event;

public class FlagEvent {
    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
