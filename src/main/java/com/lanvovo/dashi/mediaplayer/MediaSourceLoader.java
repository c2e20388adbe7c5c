package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Loads from a URL, a file path or an asset path; each load reports through Observable<Boolean>.
 */
public interface MediaSourceLoader {
    void init(Context context);

    Observable<Boolean> loadUrl(String url);

    Observable<Boolean> loadFilePath(String path);

    Observable<Boolean> loadAssetPath(String path);

    Observable<RecordEvent> fetchInfo(String filePath);

    boolean isCached(String url);

    boolean isReady();

    void setListener(VoiceRecordConfig listener);
}
