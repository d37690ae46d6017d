// Stand-in for MVVMHabit's RxBus: one app-wide RxJava 2 event stream, with sticky events kept
// per class; bus.OooO0O0 hands out the same instance under the obfuscated name.
package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public static RxBus OooO00o() {
        return getDefault();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void OooO0O0(Object event) {
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> OooO0Oo(Class<T> eventType) {
        return toObservable(eventType);
    }

    /** Sticky post: keeps the event as the last of its class, then posts it. */
    public void OooO0OO(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /** Sticky stream: the kept event of that class, if any, then the live ones. */
    public <T> Observable<T> OooO0o0(Class<T> eventType) {
        Observable<T> observable = bus.ofType(eventType);
        Object event = stickyEvents.get(eventType);
        return event == null ? observable : observable.mergeWith(Observable.just(eventType.cast(event)));
    }
}
