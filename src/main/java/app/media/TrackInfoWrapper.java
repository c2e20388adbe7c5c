/*
 * Wraps each MediaPlayer.TrackInfo of a player as a MediaTrackAccessor. fromPlayer is the only way
 * to build one, because the constructor is private. It reads the player's track array, and wrapAll
 * makes one wrapper per entry in the same order. Each accessor checks for a null TrackInfo and
 * returns a fixed fallback instead of throwing.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

public class TrackInfoWrapper implements MediaTrackAccessor {

    private final MediaPlayer.TrackInfo trackInfo;

    private TrackInfoWrapper(MediaPlayer.TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    private static TrackInfoWrapper[] wrapAll(MediaPlayer.TrackInfo[] traceInfo) {
        // A null array gives null, not an empty array; null entries still get their own wrapper.
        if (null == traceInfo) return null;
        TrackInfoWrapper[] trackInfoWrappers = new TrackInfoWrapper[traceInfo.length];
        for (int i = 0; i < traceInfo.length; i++) {
            trackInfoWrappers[i] = new TrackInfoWrapper(traceInfo[i]);
        }
        return trackInfoWrappers;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String describe() {
        return null != trackInfo ? trackInfo.toString() : "null";
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public MediaFormatAccessor getFormat() {
        // Returns a new MediaFormatWrapper on each call, or null when the track or its format is
        // null.
        if (null == trackInfo) return null;
        MediaFormat format = trackInfo.getFormat();
        if (null == format) return null;
        return new MediaFormatWrapper(format);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getLanguage() {
        // A null track reports und, the ISO 639-2 code for an undetermined language.
        return null == trackInfo ? "und" : trackInfo.getLanguage();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getTrackType() {
        if (null == trackInfo) return 0;
        return trackInfo.getTrackType();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String toString() {
        StringBuilder out = new StringBuilder(128);
        out.append(getClass().getSimpleName());
        out.append('{');
        if (trackInfo != null) {
            out.append(trackInfo.toString());
        } else {
            out.append("null");
        }

        out.append('}');
        return out.toString();
    }

    public static TrackInfoWrapper[] fromPlayer(MediaPlayer player) {
        return wrapAll(player.getTrackInfo());
    }
}
