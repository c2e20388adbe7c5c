/*
 * A Disposable Observer that exposes another Observer of T or a supertype.
 */
package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public interface DelegatingSingleObserver<T> extends Observer<T>, Disposable {
    Observer<? super T> delegateObserver();
}
