// Stand-in for OkRx2's ObservableBody (com.lzy.net:okrx2, not served): the call as an Observable of its converted body.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;

import io.reactivex.Observable;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    /** A failed response ends the stream with its exception (an HttpException for 404/5xx). */
    @Override
    public Observable<T> adapt(Call<T> call, AdapterParam param) {
        return new ObservableResponse<T>().adapt(call, param).map(response -> {
            if (!response.isSuccessful()) throw asException(response.getException());
            return response.body();
        });
    }

    private static Exception asException(Throwable throwable) {
        if (throwable instanceof Exception) return (Exception) throwable;
        throw (Error) throwable;
    }
}
