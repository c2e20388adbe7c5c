// Stand-in for OkGo 3's CacheCall (library not served): runs the request on OkHttp and applies the request's CacheMode.
package com.lzy.okgo.adapter;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class CacheCall<T> implements Call<T> {
    private final Request<T, ? extends Request> request;
    private volatile boolean canceled;
    private boolean executed;
    private okhttp3.Call rawCall;

    public CacheCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() {
        CacheMode mode = request.getCacheMode();
        CacheEntity<T> cache = readCache(mode);
        if (cache != null && mode == CacheMode.IF_NONE_CACHE_REQUEST) {
            executed = true;
            return Response.success(true, cache.getData(), null, null);
        }
        start();
        okhttp3.Response raw = null;
        try {
            raw = rawCall.execute();
            return onRawResponse(raw);
        } catch (Throwable e) {
            Response<T> error = Response.error(false, rawCall, raw, e);
            return cache != null && mode == CacheMode.REQUEST_FAILED_READ_CACHE
                    ? Response.success(true, cache.getData(), rawCall, null) : error;
        }
    }

    @Override
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart(request));
        final CacheMode mode = request.getCacheMode();
        final CacheEntity<T> cache = readCache(mode);
        if (cache != null && (mode == CacheMode.IF_NONE_CACHE_REQUEST || mode == CacheMode.FIRST_CACHE_THEN_REQUEST)) {
            final Response<T> cached = Response.success(true, cache.getData(), null, null);
            main.post(() -> callback.onCacheSuccess(cached));
            if (mode == CacheMode.IF_NONE_CACHE_REQUEST) {
                executed = true;
                main.post(callback::onFinish);
                return;
            }
        }
        start();
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(Response.error(false, call, null, e));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = onRawResponse(raw);
                } catch (Throwable e) {
                    response = Response.error(false, call, raw, e);
                }
                deliver(response);
            }

            private void deliver(Response<T> response) {
                main.post(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else if (cache != null && mode == CacheMode.REQUEST_FAILED_READ_CACHE) {
                        callback.onCacheSuccess(Response.success(true, cache.getData(), response.getRawCall(), null));
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }

    private synchronized void start() {
        if (executed) throw new IllegalStateException("Already executed!");
        executed = true;
        rawCall = request.getRawCall();
        if (canceled) rawCall.cancel();
    }

    /** 404 and 5xx fail with an HttpException; any other status goes through the converter and into the cache. */
    private Response<T> onRawResponse(okhttp3.Response raw) throws Throwable {
        int code = raw.code();
        if (code == 404 || code >= 500) {
            Response<T> error = Response.error(false, rawCall, raw, null);
            error.setException(new HttpException(error));
            return error;
        }
        T body = request.getConverter().convertResponse(raw);
        CacheMode mode = request.getCacheMode();
        if (mode != null && mode != CacheMode.NO_CACHE && mode != CacheMode.DEFAULT && body != null) {
            CacheManager.INSTANCE.replace(request.getCacheKey(), new CacheEntity<>(request.getCacheKey(), body, System.currentTimeMillis()));
        }
        return Response.success(false, body, rawCall, raw);
    }

    private CacheEntity<T> readCache(CacheMode mode) {
        if (mode == null || mode == CacheMode.NO_CACHE || mode == CacheMode.DEFAULT) return null;
        CacheEntity<T> cache = CacheManager.INSTANCE.get(request.getCacheKey());
        if (cache != null && cache.checkExpire(request.getCacheTime(), System.currentTimeMillis())) {
            CacheManager.INSTANCE.remove(request.getCacheKey());
            return null;
        }
        return cache;
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled || (rawCall != null && rawCall.isCanceled());
    }

    @Override
    @SuppressWarnings("MethodDoesntDeclareCloneNotSupportedException")
    public Call<T> clone() {
        return new CacheCall<>(request);
    }

    @Override
    public Request getRequest() {
        return request;
    }
}
