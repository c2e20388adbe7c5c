/*
 * Static volume hooks for playback strategies: the default volume is 1.0, and both channel setters
 * change nothing.
 */
package com.lanvovo.dashi.mediaplayer;

public final class VolumeHelper<T> {

    public static float getDefaultVolume(PlayerWrapper.PlaybackStrategy helper) {
        return 1.0f;
    }

    public static void setLeftVolume(PlayerWrapper.PlaybackStrategy helper, float volume) {
    }

    public static void setRightVolume(PlayerWrapper.PlaybackStrategy helper, float volume) {
    }

}
