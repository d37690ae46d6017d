/*
 * Wraps one int selection, readable through the public field or through getSelected().
 */
package com.ys.resemble.event;

public class SelectionEvent {
    public int selected;

    public SelectionEvent(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }
}
