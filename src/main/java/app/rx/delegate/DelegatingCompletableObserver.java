package app.rx.delegate;

import io.reactivex.d_2;
import io.reactivex.disposables.Disposable;

/**
 * Observer that is also Disposable; delegateObserver returns one of the same type.
 */
public interface DelegatingCompletableObserver extends d_2, Disposable {
    d_2 delegateObserver();
}
