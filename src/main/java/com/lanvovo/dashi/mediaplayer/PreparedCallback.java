package com.lanvovo.dashi.mediaplayer;

/**
 * Receives the player and passes the value it reads, with this callback's key and flag, to the
 * main thread.
 */
class PreparedCallback implements tv.danmaku.ijk.media.player.f_2.f_3 {

    final AudioRecorder recorder;
    final String key;
    final boolean autoStop;

    @Override
    public void a(tv.danmaku.ijk.media.player.f_2 iMediaPlayer) {
        long duration = iMediaPlayer.i();
        recorder.runOnMainThread(new ProgressRunnable(this, duration));
    }

    PreparedCallback(AudioRecorder recorder, String key, boolean autoStop) {
        this.recorder = recorder;
        this.key = key;
        this.autoStop = autoStop;
    }
}
