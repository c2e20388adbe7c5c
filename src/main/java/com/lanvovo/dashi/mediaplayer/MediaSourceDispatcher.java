/*
 * Sets a player's data source from a MediaSource holder, choosing the setter by the runtime type
 * of the held value. Http and https Uris are first rewritten to a local proxy address. That
 * address comes from an HttpProxyCacheServer built once per dispatcher and shared by every later
 * call, so repeated plays of the same URL can go through its cache.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Hands a media source to the player; http(s) URLs go through the local cache proxy.
 */
public class MediaSourceDispatcher {
    private final com.danikula.videocache.HttpProxyCacheServer videoCache;
    private Context context;

    public MediaSourceDispatcher(Context context) {
        // Caps the cache at 1024·1024·1024 = 1,073,741,824 bytes (1 GiB) and at most 20 files.
        this.videoCache = new com.danikula.videocache.HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024L * 1024 * 1024)
                .maxCacheFilesCount(20)
                .build();
        this.context = context;
    }

    public void applyDataSource(tv.danmaku.ijk.media.player.AbstractMediaPlayer player,
                                MediaSource.DataSourceHolder<?> holder,
                                long startPosition, long endPosition) throws IOException {
        Object object = holder.getValue();
        if (object instanceof Uri) {
            String url = ((Uri) object).toString();
            if (!TextUtils.isEmpty(url)) {
                // Only Uris whose text starts with "http" reach the player; an https address
                // already passes this first test.
                if (url.startsWith("http") || url.startsWith("https")) {
                    String proxyUrl = videoCache.getProxyUrl(url);
                    player.setDataSource(context, Uri.parse(proxyUrl));
                }
            }
        } else if (object instanceof String) {
            player.setDataSource((String) object);
        } else if (object instanceof AssetFileDescriptor) {
            // Asset descriptors are applied only above API level 24 (N), and only the underlying
            // FileDescriptor is passed on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                AssetFileDescriptor descriptor = (AssetFileDescriptor) object;
                player.setDataSource(descriptor.getFileDescriptor());
            }
        } else if (object instanceof FileDescriptor) {
            player.setDataSource((FileDescriptor) object);
        }
    }
}
