/*
 * Contract for issuing an OkGo request: request() takes params, headers, a URL and an HTTP method,
 * alongside an enable switch, a context-based init and a per-context cancel.
 */
package http;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import org.jetbrains.annotations.NotNull;

public interface HttpRequestCallback {
    void setEnabled(boolean enable);

    void init(@NotNull Context context);

    void request(@NotNull Context context, @NotNull HttpParams params, @NotNull HttpHeaders headers, @NotNull String url, @NotNull HttpMethod method);

    void cancel(@NotNull Context context);
}
