package com.velviria.base.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for {@link MMCHttpClient}: url, method (0 GET, 1 POST), parameters and retry policy.
 */
public class HttpRequest {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    final String url;
    final int method;
    final Map<String, String> params;
    final int timeoutMs;
    final int maxRetries;
    final float backoffMultiplier;

    private HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        params = builder.params;
        timeoutMs = builder.timeoutMs;
        maxRetries = builder.maxRetries;
        backoffMultiplier = builder.backoffMultiplier;
    }

    public static class Builder {
        private final String url;
        private int method = METHOD_GET;
        private final Map<String, String> params = new LinkedHashMap<>();
        private int timeoutMs = 10000;
        private int maxRetries = 0;
        private float backoffMultiplier = 1f;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * @param timeoutMs         timeout of the first attempt
         * @param maxRetries        attempts after the first one
         * @param backoffMultiplier each retry's timeout grows by this factor
         */
        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            this.timeoutMs = timeoutMs;
            this.maxRetries = maxRetries;
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
