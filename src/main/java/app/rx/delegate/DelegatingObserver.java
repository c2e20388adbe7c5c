/*
 * A Disposable SingleObserver that exposes another SingleObserver of T or a supertype.
 */
package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public interface DelegatingObserver<T> extends SingleObserver<T>, Disposable {
    SingleObserver<? super T> delegateObserver();
}
