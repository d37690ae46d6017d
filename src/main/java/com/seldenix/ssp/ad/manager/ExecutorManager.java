package com.seldenix.ssp.ad.manager;

import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's network work off the main thread.
 */
public class ExecutorManager {
    private static final ExecutorService executor = Executors.newCachedThreadPool(new SADefaultThreadFactory());

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
