/*
 * Wraps one String text supplied to the constructor in a public field.
 */
package com.ys.resemble.event;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
