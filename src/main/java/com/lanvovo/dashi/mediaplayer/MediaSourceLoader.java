package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

import io.reactivex.z_2;

/**
 * Loads from a URL, a file path or an asset path; each load reports through z_2<Boolean>.
 */
public interface MediaSourceLoader {
    void init(Context context);

    z_2<Boolean> loadUrl(String url);

    z_2<Boolean> loadFilePath(String path);

    z_2<Boolean> loadAssetPath(String path);

    z_2<RecordEvent> fetchInfo(String filePath);

    boolean isCached(String url);

    boolean isReady();

    void setListener(VoiceRecordConfig listener);
}
