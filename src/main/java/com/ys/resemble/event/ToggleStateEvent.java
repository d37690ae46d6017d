/*
 * Pairs an int position with an ObservableBoolean kept by reference, so writes to it are seen by
 * every holder.
 */
package com.ys.resemble.event;

import androidx.databinding.ObservableBoolean;

public class ToggleStateEvent {
    public int position;
    public ObservableBoolean enabled;

    public ToggleStateEvent(int position, ObservableBoolean enabled) {
        this.position = position;
        this.enabled = enabled;
    }
}
