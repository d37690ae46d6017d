package com.seldenix.ssp.ad.manager;

/**
 * Callback of a chain of requests for one position; the ads take it and are always given none.
 */
public interface AdSerialRequestCallback {
}
