package com.lanvovo.dashi.mediaplayer;

/**
 * Hears the playing position about once a second while a source plays.
 */
public interface PlayerProgressListener {

    /**
     * Positions in ms.
     */
    void onProgress(long currentPosition, long totalPosition);

    /**
     * The request that plays and its played time in whole seconds.
     */
    void onPlayTime(PlaybackRequest request, int timeSeconds);
}
