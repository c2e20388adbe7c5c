/*
 * Extends MediaPlayer to remember its last known state in status, which starts at IDLE. Each
 * override updates status only after the superclass call returns, so a call that throws leaves the
 * old value. Each overridden setDataSource form marks INITIALIZED, start, pause, stop and reset
 * set their own states, and completion is recorded by a wrapped listener. prepare is not
 * overridden, so a prepared player still reports INITIALIZED.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

public class TrackedMediaPlayer extends MediaPlayer {
    /**
     * Mirrors the most recent tracked call rather than the native player state, so errors and
     * other untracked transitions do not show here.
     */
    private PlayerStatusEnum status = PlayerStatusEnum.IDLE;

    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        status = PlayerStatusEnum.PAUSED;
    }

    @Override
    public void reset() {
        super.reset();
        status = PlayerStatusEnum.IDLE;
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri) throws IOException, IllegalArgumentException, IllegalStateException, SecurityException {
        super.setDataSource(context, uri);
        markInitialized();
    }

    @Override
    public void start() throws IllegalStateException {
        super.start();
        status = PlayerStatusEnum.STARTED;
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        status = PlayerStatusEnum.STOPPED;
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable Map<String, String> headers) throws IOException, IllegalArgumentException, IllegalStateException, SecurityException {
        super.setDataSource(context, uri, headers);
        markInitialized();
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri, @Nullable Map<String, String> headers, @Nullable List<HttpCookie> cookies) throws IOException {
        super.setDataSource(context, uri, headers, cookies);
        markInitialized();
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException, SecurityException {
        super.setDataSource(path);
        markInitialized();
    }

    @Override
    public void setDataSource(@NonNull AssetFileDescriptor afd) throws IOException, IllegalArgumentException, IllegalStateException {
        super.setDataSource(afd);
        markInitialized();
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
        super.setDataSource(fd);
        markInitialized();
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        super.setDataSource(fd, offset, length);
        markInitialized();
    }

    @Override
    public void setDataSource(MediaDataSource dataSource) throws IllegalArgumentException, IllegalStateException {
        super.setDataSource(dataSource);
        markInitialized();
    }

    private void markInitialized() {
        status = PlayerStatusEnum.INITIALIZED;
    }


    /**
     * True once completion fires through the wrapped listener, until a later tracked call changes
     * status.
     */
    public boolean isCompleted() {
        return PlayerStatusEnum.COMPLETED == status;
    }

    public boolean isInitialized() {
        return PlayerStatusEnum.INITIALIZED == status;
    }

    /**
     * True after pause returns, until start, stop, reset or a new data source changes it.
     */
    public boolean isPaused() {
        return PlayerStatusEnum.PAUSED == status;
    }

    /**
     * Wraps the listener so status becomes COMPLETED before it runs. COMPLETED is recorded only
     * through this wrapper, so isCompleted stays false until this method has been called; passing
     * null still installs the wrapper.
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        super.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                status = PlayerStatusEnum.COMPLETED;
                if (null != listener) {
                    listener.onCompletion(mp);
                }
            }
        });
    }
}
