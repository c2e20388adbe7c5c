/*
 * A Disposable MaybeObserver that exposes another MaybeObserver of T or a supertype.
 */
package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public interface DelegatingMaybeObserver<T> extends MaybeObserver<T>, Disposable {
    MaybeObserver<? super T> delegateObserver();
}
