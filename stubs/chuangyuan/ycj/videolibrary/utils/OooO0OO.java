// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): the library's event bus.
package chuangyuan.ycj.videolibrary.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class OooO0OO {
    private static final OooO0OO INSTANCE = new OooO0OO();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static OooO0OO OooO00o() {
        return INSTANCE;
    }

    /** Posts an event to its subscribers. */
    public void OooO0O0(Object event) {
        bus.onNext(event);
    }

    /** Events of the given type. */
    public <T> Observable<T> OooO0OO(Class<T> type) {
        return bus.ofType(type);
    }
}
