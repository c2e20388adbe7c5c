/*
 * Carries the prepared event back to the recorder. It reads the prepared file's duration and posts
 * a ProgressRunnable to the main thread, passing on the recorder, key and autoStop flag for the
 * final event.
 */
package com.lanvovo.dashi.mediaplayer;

class PreparedCallback implements tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener {

    final AudioRecorder recorder;
    final String key;
    final boolean autoStop;

    @Override
    public void onPrepared(tv.danmaku.ijk.media.player.IMediaPlayer iMediaPlayer) {
        long duration = iMediaPlayer.getDuration();
        recorder.runOnMainThread(new ProgressRunnable(this, duration));
    }

    PreparedCallback(AudioRecorder recorder, String key, boolean autoStop) {
        this.recorder = recorder;
        this.key = key;
        this.autoStop = autoStop;
    }
}
