/*
 * Wraps Observable.interval so callers get TickListener callbacks on the Android main thread,
 * while one Disposable field tracks the running interval. Both start methods build the same
 * pipeline. Each cancels the previous subscription and ticks every given number of milliseconds,
 * with the first tick one period after starting. Each stores the new Disposable in onSubscribe so
 * that cancel can stop it.
 */
package com.ys.resemble.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Emits ticks on the main thread. Starting again cancels the running interval first, so one
 * timer object runs one interval and cancel() stops it.
 */
public class IntervalTimer {
    public interface TickListener {
        void onTick(long tickCount);
    }

    /**
     * Set in onSubscribe, which runs during subscribe, so cancel works as soon as a start method
     * returns. After cancel it still points at the disposed subscription.
     */
    private Disposable subscription;

    /**
     * 取消定时器
     */
    public void cancel() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void startInterval(long milliseconds, TickListener listener) {
        cancel();
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(@NonNull Long tickCount) {
                        if (listener != null) {
                            // tickCount counts from 0. A null listener leaves the interval running
                            // but ignored.
                            listener.onTick(tickCount);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                    }

                    // interval never completes and errors are dropped here, so only cancel or a
                    // new start ends the ticks.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void startPeriodicTimer(long period, TickListener listener) {
        cancel();
        Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@NonNull Long tickCount) {
                        if (listener != null) {
                            listener.onTick(tickCount);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}

                    /**
                     * 信号完成时回调
                     */
                    @Override
                    public void onComplete() {}
                });
    }
}
