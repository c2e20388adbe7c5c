// Stand-in for OkGo 3's CacheEntity (library not served): one cached, converted response body.
package com.lzy.okgo.cache;

import java.io.Serializable;

public class CacheEntity<T> implements Serializable {
    public static final long CACHE_NEVER_EXPIRE = -1;

    private String key;
    private long localExpire;
    private T data;

    public CacheEntity(String key, T data, long localExpire) {
        this.key = key;
        this.data = data;
        this.localExpire = localExpire;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    /** True when cacheTime (ms, -1 = never) has passed since the entry was stored. */
    public boolean checkExpire(long cacheTime, long now) {
        return cacheTime != CACHE_NEVER_EXPIRE && localExpire + cacheTime < now;
    }
}
