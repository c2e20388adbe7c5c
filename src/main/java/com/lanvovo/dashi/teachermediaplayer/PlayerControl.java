package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;

import io.reactivex.Observable;

/**
 * The voice recorder: prepare(id) starts recording for id, play(id) finishes and saves it, stop(id)
 * drops it; getInfo(id) gives the recorder's events.
 */
public interface PlayerControl {
    Observable<Boolean> prepare(String uri);

    Observable<Boolean> play(String uri);

    Observable<Boolean> stop(String uri);

    Observable<PlayerInfo> getInfo(String uri);

    void init(Context context);

    boolean isPlaying();

    boolean isCached(String uri);

    void setListener(VoiceRecordConfig config);
}
