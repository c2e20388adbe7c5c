/*
 * Implements MediaSourceLoader by forwarding each call unchanged to one AudioRecorder created with
 * the object, and initializes that delegate from the constructor. Loading by URL, file path or
 * asset path reports success as Observable<Boolean>, fetchInfo emits RecordEvent values, and
 * setListener hands the delegate a VoiceRecordConfig.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

import io.reactivex.Observable;

public class VoiceStore implements MediaSourceLoader {
    private final MediaSourceLoader delegate=new AudioRecorder();

    public VoiceStore(Context context) {
        // The context is passed on as given; VoiceStoreProvider supplies the application context.
        init(context);
    }

    @Override
    public Observable<Boolean> loadUrl(String url) {
        return this.delegate.loadUrl(url);
    }

    @Override
    public Observable<Boolean> loadFilePath(String path) {
        return this.delegate.loadFilePath(path);
    }

    @Override
    public Observable<Boolean> loadAssetPath(String path) {
        return this.delegate.loadAssetPath(path);
    }

    @Override
    public Observable<RecordEvent> fetchInfo(String url) {
        return this.delegate.fetchInfo(url);
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public boolean isCached(String uri) {
        return this.delegate.isCached(uri);
    }

    @Override
    public void setListener(VoiceRecordConfig config) {
        this.delegate.setListener(config);
    }
}
