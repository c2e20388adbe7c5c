/*
 * Wraps one playback source in a generic holder, together with a name. The source is an Android
 * Uri, a path string, an asset descriptor or a raw file descriptor. The Uri and path constructors
 * leave the name empty. PlayerWrapper's descriptor strategy compares the name to tell which
 * descriptor source is current.
 */
package com.lanvovo.dashi.mediaplayer;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.FileDescriptor;

public class MediaSource {

    private DataSourceHolder<?> source;
    /**
     * Starts as an empty string rather than null, so equals can be called on the name for any
     * source.
     */
    private String name = "";

    public MediaSource(Uri uri) {
        setSource(new DataSourceHolder<>(uri));
    }

    public MediaSource(String filePath) {
        setSource(new DataSourceHolder<>(filePath));
    }

    @TargetApi(Build.VERSION_CODES.N)
    public MediaSource(String name, AssetFileDescriptor descriptor) {
        this.name = name;
        setSource(new DataSourceHolder<>(descriptor));
    }

    public MediaSource(String name, FileDescriptor descriptor) {
        this.name = name;
        setSource(new DataSourceHolder<>(descriptor));
    }

    private <T> void setSource(DataSourceHolder<T> source) {
        this.source = source;
    }

    public DataSourceHolder<?> getSource() {
        return source;
    }

    public String getName() {
        return name;
    }


    public static class DataSourceHolder<T> {

        private T value;

        public DataSourceHolder(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }

    }

}
