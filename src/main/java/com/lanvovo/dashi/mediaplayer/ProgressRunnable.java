/*
 * Turns the player's measured length into the recorder's final event, on the main thread.
 */
package com.lanvovo.dashi.mediaplayer;

class ProgressRunnable implements Runnable {

    final PreparedCallback callback;

    final long playerDuration;

    @Override
    public void run() {
        double dividen = 1000.0;
        double seconds = this.playerDuration * 1.0d / dividen;
        // Both values are divided by 1000, so the sample interval is compared in the player's
        // unit; a shorter file gives a stopped event.
        if (seconds < callback.recorder.duration * 1.0d / dividen) {
            callback.recorder.notifyStopped(callback.key);
        } else {
            // Otherwise seconds are clamped to at least one and rounded: 2400 gives 2.4, then 2,
            // and 700 gives 0.7, then 1.
            if (seconds < 1.0d) {
                seconds = 1.0d;
            }
            int period = (int) Math.round(seconds);
            callback.recorder.notifyFinished(callback.recorder.nameGenerator.generateId(), callback.recorder.outputPath, period, callback.autoStop, callback.key);
        }

    }

    ProgressRunnable(PreparedCallback callback, long playerDuration) {
        this.callback = callback;
        this.playerDuration = playerDuration;
    }
}
