// Stand-in for danikula's videocache (com.danikula:videocache, not served): no local caching proxy runs here.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/**
 * The real library streams each url through a local HTTP proxy that fills a disk cache. The players here
 * decode nothing, so no proxy is started and {@link #getProxyUrl(String)} hands back the url itself, as the
 * library does when its proxy is unavailable. The builder keeps the cache settings it is given.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    @Override
    public String toString() {
        return "HttpProxyCacheServer{cacheRoot=" + cacheRoot + ", maxCacheSize=" + maxCacheSize
                + ", maxCacheFilesCount=" + maxCacheFilesCount + '}';
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
