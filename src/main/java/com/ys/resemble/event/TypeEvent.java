/*
 * Wraps an int type, readable through the public field or through getType().
 */
package com.ys.resemble.event;

public class TypeEvent {
    public int type;

    public TypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
