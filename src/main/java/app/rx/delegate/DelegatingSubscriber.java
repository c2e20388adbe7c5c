package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.o_2;

import streams.Subscriber;
import streams.Subscription;

/**
 * Also a Subscription and Disposable; the delegate is a streams Subscriber, not an o_2.
 */
public interface DelegatingSubscriber<T> extends o_2<T>, Subscription, Disposable {
    Subscriber<? super T> delegateSubscriber();
}
