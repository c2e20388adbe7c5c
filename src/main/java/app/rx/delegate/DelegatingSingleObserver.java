package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.g0_2;

/**
 * Also Disposable; the returned observer accepts any supertype of T, so T values fit.
 */
public interface DelegatingSingleObserver<T> extends g0_2<T>, Disposable {
    g0_2<? super T> delegateObserver();
}
