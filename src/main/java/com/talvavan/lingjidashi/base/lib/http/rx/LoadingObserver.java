/*
 * RxJava observer that shows a non-cancelable WaitLoadingController, bound to the given activity
 * and lifecycle owner, when the subscription starts. It dismisses the controller on the first
 * item, on error and on completion. Errors are mapped through ExceptionMapper, and their message
 * is toasted using the application context.
 */
package com.talvavan.lingjidashi.base.lib.http.rx;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用于接口拉取的处理
 */
public class LoadingObserver<T> implements Observer<T> {

    private WaitLoadingController loadingController;

    public LoadingObserver(Activity activity, LifecycleOwner owner) {
        loadingController = new WaitLoadingController(activity, owner);
        loadingController.setCancelable(false);
    }

    /**
     * Public, so a subclass or caller can hide the loading early. It is also the single exit path
     * used by onNext, onError and onComplete.
     */
    public void dismissLoading() {
        if (loadingController != null) {
            loadingController.dismiss();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingController != null) {
            loadingController.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        LocalException localException = ExceptionMapper.toLocalException(e);
        ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), localException.getMsg());
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
    }

}
