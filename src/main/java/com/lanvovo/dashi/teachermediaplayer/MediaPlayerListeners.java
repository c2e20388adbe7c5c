package com.lanvovo.dashi.teachermediaplayer;

/**
 * Status and progress listeners that can be added to the {@link MediaPlayerManager}.
 */
public final class MediaPlayerListeners {

    private MediaPlayerListeners() {
    }

    public interface StatusListener {
        void onStatusChanged(MediaPlayStatusEnum oldStatus, MediaPlayStatusEnum newStatus);
    }

    public interface ProgressListener {
        /**
         * @param progress played ms, duration the item's length in ms
         */
        void onProgressChanged(VoiceMediaItem item, int progress, int duration);
    }
}
