/*
 * Turns a LunarDateTimeDialog into an RxJava stream of LunarDateTimePickInfo values. Subscribing
 * installs a disposable as the dialog's listener, so each lunar date the picker reports becomes
 * one onNext, and disposing clears that listener again. As an InitialValueObservable it first
 * emits a value read from the picker's current year, month and day.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import oms.mmc.widget.LunarDateTimeView;

public class LunarDateTimeChangeObservable extends InitialValueObservable<LunarDateTimePickInfo> {
    private LunarDateTimeDialog dialog;
    public LunarDateTimeChangeObservable(LunarDateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void subscribeListener(Observer<? super LunarDateTimePickInfo> observer) {
        // RxBinding's check reports an error to the observer and returns false off the main
        // thread, so no listener is attached in that case.
        if (!Preconditions.checkMainThread(observer)) return;
        LunarDateTimeChangeDisposable disposable = new LunarDateTimeChangeDisposable();
        disposable.setObserver(observer);
        disposable.setDialog(dialog);
        // The dialog holds a single listener, so a newer subscription replaces an older one, which
        // then receives no more events.
        dialog.setListener(disposable);
        observer.onSubscribe(disposable);
    }

    @Override
    protected LunarDateTimePickInfo getInitialValue() {
        final LunarDateTimeView view = dialog.getDateTimeView();
        // Hour and date are not read from the view, so the initial value always carries 0 and an
        // empty string.
        return new LunarDateTimePickInfo(dialog.getDateTimeView(), view.getType(), view.getYear(), view.getMonthOfYear(), view.getDayOfMonth(), 0, "");
    }

    static final class LunarDateTimeChangeDisposable extends MainThreadDisposable implements LunarDateTimeView.OnLunarDateSetListener {
        private LunarDateTimeDialog dialog;
        private Observer<? super LunarDateTimePickInfo> observer;

        @Override
        public void onLunarDateSet(LunarDateTimeView dateTimeView, int isLunar, int year, int month, int day, int 时辰, String date) {
            if (!isDisposed()) {
                observer.onNext(new LunarDateTimePickInfo(dateTimeView, isLunar, year, month, day, 时辰, date));
            }
        }

        @Override
        protected void onDispose() {
            if (dialog != null) dialog.setListener(null);
        }

        public void setDialog(LunarDateTimeDialog dialog) {
            this.dialog = dialog;
        }

        public void setObserver(Observer<? super LunarDateTimePickInfo> observer) {
            this.observer = observer;
        }
    }
}
