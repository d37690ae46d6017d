package com.ys.resemble.event;

/**
 * No fields; the class type alone is the signal.
 */
public class CastRefreshEvent {
}
