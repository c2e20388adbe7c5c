/*
 * Same request contract as HttpRequestCallback plus a release() step, alongside the enable switch,
 * context init, request with OkGo params and headers, and per-context cancel.
 */
package http;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import org.jetbrains.annotations.NotNull;

public interface HttpRequestListener {
    void setEnabled(boolean enabled);

    void init(@NotNull Context context);

    void request(@NotNull Context context, @NotNull HttpParams params, @NotNull HttpHeaders headers, @NotNull String url, @NotNull HttpMethod httpMethod);

    void release();

    void cancel(@NotNull Context context);
}
