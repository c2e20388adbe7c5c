// Stand-in for OkGo 3's CacheMode (library not served).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Like NO_CACHE here: the HTTP cache headers are not evaluated. */
    DEFAULT,
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}
