package com.ys.resemble.httpexception;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers the view models compose onto repository calls. Each runs the request on the
 * io scheduler and delivers on the main thread; errors reach the subscriber unchanged and a
 * response whose code is not ok is delivered as a response (callers check isOk()).
 */
public class ResponseTransformers {

    private static <T> Single<T> schedule(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> applySchedulers(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> applyScheduler(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> schedulersTransformer(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> compose(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> transform(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleException(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleExceptions(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> exceptionTransformer(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleError(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleErrors(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> mapErrors(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleResult(Single<T> upstream) {
        return schedule(upstream);
    }

    public static <T> Single<T> handleResponse(Single<T> upstream) {
        return schedule(upstream);
    }
}
