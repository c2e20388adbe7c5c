package com.lanvovo.dashi.websocket;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Watches a connection for the text frames that {@link #isMatch} accepts, parses each with
 * {@link #parseResponse} and hands the result to {@link #onResponse}. A frame that fails to parse
 * is dropped; the connection goes on.
 */
public abstract class WssResponseObserver<T> implements Observer<WebSocketInfo> {

    protected abstract ObservableSource<T> parseResponse(String message);

    protected abstract void onResponse(T data);

    protected abstract boolean isMatch(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WebSocketInfo info) {
        String message = info.getString();
        if (message == null || !isMatch(message)) {
            return;
        }
        Observable.wrap(parseResponse(message)).subscribe(this::onResponse, Throwable::printStackTrace);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
