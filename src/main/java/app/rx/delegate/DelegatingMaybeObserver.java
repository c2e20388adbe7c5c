package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.t_2;

/**
 * Also Disposable; the returned observer accepts any supertype of T, so T values fit.
 */
public interface DelegatingMaybeObserver<T> extends t_2<T>, Disposable {
    t_2<? super T> delegateObserver();
}
