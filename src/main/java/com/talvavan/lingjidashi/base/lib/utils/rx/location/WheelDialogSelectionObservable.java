/*
 * Turns confirm clicks on a WheelDataDialog into a stream of WheelSelection values for
 * RxBinding-style subscribers. Subscribing installs a SelectionListener as the dialog's listener,
 * which forwards each confirm to the observer, and disposing that listener releases the dialog.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.location;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.WheelSelection;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class WheelDialogSelectionObservable extends InitialValueObservable<WheelSelection> {

    private WheelDataDialog dialog;

    public WheelDialogSelectionObservable(WheelDataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void subscribeListener(Observer<? super WheelSelection> observer) {
        // Off the main thread checkMainThread reports an error to the observer and nothing is
        // registered.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SelectionListener listener = new SelectionListener();
        listener.setObserver(observer);
        listener.setDialog(dialog);
        // The dialog holds one listener, so a new subscription replaces any earlier subscriber's
        // listener.
        dialog.setListener(listener);
        observer.onSubscribe(listener);
    }


    @Override
    protected WheelSelection getInitialValue() {
        // The initial value carries empty names rather than the wheels' current positions.
        return new WheelSelection(dialog.getWheelDataView(), "", "", "");
    }

    static final class SelectionListener extends MainThreadDisposable implements WheelDataView.OnConfirmListener {

        private Observer<? super WheelSelection> observer;

        private WheelDataDialog dialog;

        /**
         * MainThreadDisposable runs this on the main thread; release clears the dialog listener
         * and disposes the picker's subscriptions.
         */
        @Override
        protected void onDispose() {
            if (dialog != null) {
                dialog.release();
            }
        }

        public void setObserver(Observer<? super WheelSelection> observer) {
            this.observer = observer;
        }

        @Override
        public void onConfirm(WheelDataView view, String province, String city, String county) {
            observer.onNext(new WheelSelection(view, province, city, county));
        }

        public void setDialog(WheelDataDialog dialog) {
            this.dialog = dialog;
        }
    }
}
