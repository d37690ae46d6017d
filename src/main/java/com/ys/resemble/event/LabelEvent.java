/*
 * Holds one public String label; no constructor sets it, so it starts null.
 */
package com.ys.resemble.event;

public class LabelEvent {
    public String label;
}
