/*
 * Provides one process-wide publish/subscribe channel built on an RxJava subject. post sends any
 * object, and postAction wraps an action key and payload in a BusEvent. observe and observeAction
 * return streams that filter the shared subject by type or by action. A subscriber receives only
 * events posted after it subscribes.
 */
package com.talvavan.lingjidashi.base.lib.core.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.functional.ThrowingFunction;
import app.functional.ThrowingPredicate;

public class EventBus {

    private final Subject<Object> subject;

    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a partly built instance.
     */
    private static volatile EventBus instance;

    private EventBus() {
        // toSerialized lets post be called from several threads while subscribers still receive
        // one onNext at a time.
        this.subject = PublishSubject.create().toSerialized();
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public void postAction(final String action, Object data) {
        BusEvent event = new BusEvent(action, data);
        subject.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    /**
     * Only BusEvents whose action equals the key and whose data is non-null pass the filter; the
     * data is then cast to eventType, and a payload of another type ends the stream with a
     * ClassCastException error.
     */
    public <T> Observable<T> observeAction(final String action, Class<T> eventType) {
        return this.subject.ofType(BusEvent.class).filter(new ThrowingPredicate<BusEvent>() {
            @Override
            public boolean test(BusEvent busEvent) throws Exception {
                return busEvent.getAction().equals(action) && busEvent.getData() != null;
            }
        }).map(new ThrowingFunction<BusEvent, Object>() {
            @Override
            public Object apply(BusEvent busEvent) throws Exception {
                return busEvent.getData();
            }
        }).cast(eventType);
    }
}
