package com.ys.resemble.event;

/**
 * Posted when the network turns to a VPN or proxy; no fields, the class type alone is the signal.
 */
public class NetworkChangedEvent {
}
