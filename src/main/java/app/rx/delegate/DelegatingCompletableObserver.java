/*
 * A CompletableObserver that is also Disposable and exposes another CompletableObserver.
 */
package app.rx.delegate;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface DelegatingCompletableObserver extends CompletableObserver, Disposable {
    CompletableObserver delegateObserver();
}
