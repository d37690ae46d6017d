package com.ys.resemble.app;

import com.ys.resemble.data.AppRepository;

/**
 * The one AppRepository of the app, under the four names the callers use.
 */
public class AppRepositoryProvider {
    private static volatile AppRepository repository;

    public static AppRepository getInstance() {
        if (repository == null) {
            synchronized (AppRepositoryProvider.class) {
                if (repository == null) {
                    repository = new AppRepository();
                }
            }
        }
        return repository;
    }

    public static AppRepository provideRepository() {
        return getInstance();
    }

    public static AppRepository getRepository() {
        return getInstance();
    }

    public static AppRepository provide() {
        return getInstance();
    }
}
