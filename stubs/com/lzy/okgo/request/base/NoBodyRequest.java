// Stand-in for OkGo 3's NoBodyRequest (library not served): params go into the query string.
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody requestBody) {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        return appendHeaders(new okhttp3.Request.Builder()).method(getMethod().toString(), null).url(url).build();
    }
}
