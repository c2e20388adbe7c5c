/*
 * Rewrites outgoing OkHttp requests through one process-wide interceptor. After attachTo adds the
 * interceptor to a client builder, each request from that client passes through intercept, which
 * picks a handler by the request's shape. GET requests go to QueryParamsRequestHandler, and other
 * requests with a FormBody go to FormParamsRequestHandler. The enabled flag is read on every
 * request, so setEnabled(false) lets later requests pass unchanged without rebuilding the client.
 */
package com.talvavan.lingjidashi.base.lib.http;

import com.lzy.okgo.model.HttpMethod;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptorManager {
    private boolean enabled = true ;

    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (!enabled) {
                return chain.proceed(chain.request());
            }
            Request request = rewriteRequest(chain.request());
            return chain.proceed(request);
        }
    };

    /**
     * Any other request, such as a POST with a JSON or multipart body, is returned as is. A null
     * from the handler also falls back to the original request.
     */
    private Request rewriteRequest(Request origin) {
        String method = origin.method();

        RequestHandler requestHandler = null;
        if (HttpMethod.GET.toString().equals(method)) {
            requestHandler = new QueryParamsRequestHandler();
        } else if(origin.body() instanceof FormBody) {
            requestHandler = new FormParamsRequestHandler();
        }

        if(requestHandler != null) {
            Request request = requestHandler.handle(origin);
            if(request == null) {
                request = origin;
            }
            return request;
        }
        return origin;
    }

    /**
     * Private, so getInstance is the only way to reach the shared manager, which the holder class
     * creates on first use.
     */
    private HttpInterceptorManager(){}

    private static final class SingletonHolder {
        private static final HttpInterceptorManager INSTANCE = new HttpInterceptorManager();
    }

    public static HttpInterceptorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Get the interceptor status
     * @return is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set the interceptor status
     * @param enabled is enabled
     */
    public HttpInterceptorManager setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Attach this interceptor to okhttp client builder
     * @param builder
     */
    public OkHttpClient.Builder attachTo(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

}
