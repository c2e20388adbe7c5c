package app.rx.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Also a Subscription and Disposable; the delegate is a streams Subscriber, not a FlowableSubscriber.
 */
public interface DelegatingSubscriber<T> extends FlowableSubscriber<T>, Subscription, Disposable {
    Subscriber<? super T> delegateSubscriber();
}
