package com.talvavan.lingjidashi.base.lib.glide;

/**
 * Registers the progress listener of an image URL with the Glide download interceptor.
 */
public class ProgressManager {

    public static void addListener(String url, ProgressListener listener) {
        if (url != null && listener != null) {
            ProgressInterceptor.LISTENER_MAP.put(url, listener);
        }
    }

    public static void removeListener(String url) {
        if (url != null) {
            ProgressInterceptor.LISTENER_MAP.remove(url);
        }
    }
}
