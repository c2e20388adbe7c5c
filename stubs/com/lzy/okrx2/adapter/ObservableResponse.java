// Stand-in for OkRx2's ObservableResponse (com.lzy.net:okrx2, not served): the call as an Observable of its Response.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    /** Runs a fresh copy of the call on the subscribing thread for each subscriber; disposing cancels it. */
    @Override
    public Observable<Response<T>> adapt(Call<T> call, AdapterParam param) {
        return Observable.create(emitter -> {
            Call<T> copy = call.clone();
            emitter.setCancellable(copy::cancel);
            Response<T> response = copy.execute();
            if (!emitter.isDisposed()) {
                emitter.onNext(response);
                emitter.onComplete();
            }
        });
    }
}
