package com.talvavan.lingjidashi.base.lib.utils.cache;

/**
 * One cached object of a cache chain with the time it was last handed out (ms), by which the
 * chain reuses the least recently used one.
 */
public class CacheItem<T> {

    private final T cacheTarget;
    private long recentlyUsedTime;

    public CacheItem(T cacheTarget, long recentlyUsedTime) {
        this.cacheTarget = cacheTarget;
        this.recentlyUsedTime = recentlyUsedTime;
    }

    public T getCacheTarget() {
        return cacheTarget;
    }

    public long getRecentlyUsedTime() {
        return recentlyUsedTime;
    }

    public void setRecentlyUsedTime(long recentlyUsedTime) {
        this.recentlyUsedTime = recentlyUsedTime;
    }
}
