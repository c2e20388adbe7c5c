package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.l0_2;

/**
 * Also Disposable; the returned observer accepts any supertype of T, so T values fit.
 */
public interface DelegatingObserver<T> extends l0_2<T>, Disposable {
    l0_2<? super T> delegateObserver();
}
