/*
 * Bundles a string with start and end ints; no ordering between them is checked.
 */
package com.ys.resemble.event;

public class TextRangeEvent {
    public String text;
    public int start;
    public int end;

    public TextRangeEvent(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
