// Replacement for room-rxjava3's RxRoom (not served here): wraps a DAO query in an RxJava 3 Single.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    private RxRoom() {
    }

    /** Runs the callable on each subscription and emits its result; a thrown exception goes to onError. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
