/*
 * Turns a payment SDK's state callbacks into an RxJava stream: each of the three outcomes emits
 * one PayResultInfo for the stored order id. If the owning PayViewModel has been cleared, the
 * event is dropped.
 */
package com.lanvovo.dashi.pay.internal;

import com.lanvovo.dashi.consultservice.code.PayResultInfo;

import io.reactivex.ObservableEmitter;

import app.pay.util.PayStateListener;

class PayResultCallback implements PayStateListener {

    final PayViewModel viewModel;
    final ObservableEmitter<PayResultInfo> emitter;

    final String orderId;

    PayResultCallback(PayViewModel viewModel, ObservableEmitter<PayResultInfo> emitter, String orderId) {
        this.viewModel = viewModel;
        this.emitter = emitter;
        this.orderId = orderId;
    }

    @Override
    public void onPayCancel() {
        // Once onCleared has run, the result is not pushed to a screen whose ViewModel is gone.
        if (viewModel.cleared) {
            return;
        }
        emitter.onNext(PayResultInfo.createCancel(orderId));
    }

    @Override
    public void onPayFailure() {
        if (viewModel.cleared) {
            return;
        }
        emitter.onNext(PayResultInfo.createFail(orderId));
    }

    @Override
    public void onPaySuccess() {
        if (viewModel.cleared) {
            return;
        }
        emitter.onNext(PayResultInfo.createSuccess(orderId));
    }

}
