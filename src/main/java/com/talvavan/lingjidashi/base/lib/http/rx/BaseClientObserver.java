/*
 * RxJava observer that ties a BaseClient's loading indicator to a subscription: showLoading on
 * subscribe, and hideLoading on each item, on error and on completion. Errors are turned into a
 * LocalException by ExceptionMapper, and its message is shown as a short toast using the
 * application context. A null client skips only the loading calls.
 */
package com.talvavan.lingjidashi.base.lib.http.rx;

import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用于接口拉取的处理
 */
public class BaseClientObserver<T> implements Observer<T> {

    private BaseClient client;

    public BaseClientObserver(BaseClient client) {
        this.client = client;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (client != null) {
            client.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (client != null) {
            client.hideLoading();
        }
        LocalException localException = ExceptionMapper.toLocalException(e);
        ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), localException.getMsg());
    }

    /**
     * Loading is hidden in onNext, onError and onComplete.
     */
    @Override
    public void onComplete() {
        if (client != null) {
            client.hideLoading();
        }
    }

    /**
     * One item followed by completion calls hideLoading twice.
     */
    @Override
    public void onNext(T t) {
        if (client != null) {
            client.hideLoading();
        }
    }


}
