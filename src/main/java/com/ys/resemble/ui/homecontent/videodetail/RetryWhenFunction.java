package com.ys.resemble.ui.homecontent.videodetail;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Retries a failed request up to MAX_RETRIES times, DELAY_MS apart, then passes the error on.
 */
public class RetryWhenFunction implements Function<Flowable<Throwable>, Publisher<?>> {
    private static final int MAX_RETRIES = 3;
    private static final long DELAY_MS = 1000;
    private int retryCount;

    @Override
    public Publisher<?> apply(Flowable<Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            if (++retryCount <= MAX_RETRIES) {
                return Flowable.timer(DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Flowable.error(throwable);
        });
    }
}
