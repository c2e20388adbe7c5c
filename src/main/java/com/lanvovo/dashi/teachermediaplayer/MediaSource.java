package com.lanvovo.dashi.teachermediaplayer;

import android.net.Uri;

import java.io.FileDescriptor;

/**
 * What a voice item plays: a Uri (a url or a file path) or an open file descriptor. The path names
 * a descriptor source (the voice id of a recording); it is empty for a Uri.
 */
public class MediaSource {
    private final Source<?> source;
    private final String path;

    public MediaSource(Uri uri) {
        this.source = new Source<>(uri);
        this.path = "";
    }

    /**
     * A url or a local file path, played through its Uri.
     */
    public MediaSource(String uriOrPath) {
        this(uriOrPath.startsWith("/") ? Uri.fromFile(new java.io.File(uriOrPath)) : Uri.parse(uriOrPath));
    }

    public MediaSource(String path, FileDescriptor descriptor) {
        this.source = new Source<>(descriptor);
        this.path = path == null ? "" : path;
    }

    public Source<?> getSource() {
        return source;
    }

    public String getPath() {
        return path;
    }

    public static class Source<T> {
        private final T value;

        Source(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
