/*
 * Base RxJava observer for recorder events. It keeps its subscription so dispose() can cancel it
 * later, and routes each RecordEvent to an empty hook chosen by the event's flags; subclasses
 * override the hooks they need.
 */
package com.lanvovo.dashi.mediaplayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RecordObserver implements Observer<RecordEvent> {

    private Disposable disposable;

    /**
     * 取消订阅
     */
    public final void dispose() {
        // Does nothing before onSubscribe has run.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        onSubscribed(d);
    }

    public void onSubscribed(Disposable d) {
    }

    public void onStopped() {
    }

    public void onFinished(String fileName, String filePath, int duration, boolean autoStop) {
    }

    @Override
    public void onError(Throwable e) {
    }

    public void onPrepared() {
    }

    public void onRecording() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(RecordEvent event) {
        // Flags are checked in the order stopped, prepared, recording, finished, failed. Failure
        // events arrive through onNext and are passed to onError here, so they do not end the
        // stream.
        if (event.isStopped()) {
            onStopped();
        } else if (event.isPrepared()) {
            onPrepared();
        } else if (event.isRecording()) {
            onRecording();
        } else if (event.isFinished()) {
            onFinished(event.getFileName(), event.getFilePath(), event.getDuration(), event.isAutoStop());
        } else if (event.isFailed()) {
            onError(event.getError());
        }
    }
}
