package com.seldenix.ssp.ad.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the SDK's worker threads. handler logs what a worker throws, so a failed download or load
 * ends its thread without taking the app down.
 */
public class SADefaultThreadFactory implements ThreadFactory {
    public static Thread.UncaughtExceptionHandler handler = (thread, e) ->
            LogX.e("ADallianceLog", thread.getName() + " failed: " + e);

    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "nmssp-" + count.incrementAndGet());
        thread.setUncaughtExceptionHandler(handler);
        return thread;
    }
}
