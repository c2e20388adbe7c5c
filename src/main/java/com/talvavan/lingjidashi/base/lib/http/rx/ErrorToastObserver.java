/*
 * Base observer for callers that only handle items: subclasses implement onNext, and errors are
 * mapped by ExceptionMapper and shown as a short toast. Subscribe and completion do nothing, so
 * the Disposable is not kept.
 */
package com.talvavan.lingjidashi.base.lib.http.rx;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用于接口拉取的处理
 */
public abstract class ErrorToastObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LocalException localException = ExceptionMapper.toLocalException(e);
        ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), localException.getMsg());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public abstract void onNext(T t);

}
