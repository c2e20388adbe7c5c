// Stand-in for androidx.room:room-rxjava2's RxRoom: only 2.0.0 (no createSingle) and 2.8.5 (needs room-runtime 2.8.5) are served, the project's Room is 2.4.2.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** Runs the query each time the Single is subscribed; what the query throws (EmptyResultSetException ...) fails it. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> emitter.onSuccess(callable.call()));
    }
}
