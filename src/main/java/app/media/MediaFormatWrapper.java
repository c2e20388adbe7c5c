/*
 * Adapts an Android MediaFormat to MediaFormatAccessor and tolerates a null format: reads then
 * give null or 0, and toString prints null inside braces.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

public class MediaFormatWrapper implements MediaFormatAccessor {

    private final MediaFormat mediaFormat;

    public MediaFormatWrapper(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getString(String name) {
        if (null == mediaFormat) return null;
        return mediaFormat.getString(name);
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getInteger(String name) {
        if (null == mediaFormat) return 0;
        // When a format is present, a key absent from it is handled by MediaFormat.getInteger
        // itself, not by this wrapper.
        return mediaFormat.getInteger(name);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String toString() {
        // Output is the full class name followed by the format's text in braces, e.g.
        // app.media.MediaFormatWrapper{null}.
        StringBuilder out = new StringBuilder(128);
        out.append(getClass().getName());
        out.append('{');

        if (mediaFormat != null) {
            out.append(mediaFormat.toString());
        } else {
            out.append("null");
        }
        out.append('}');
        return out.toString();
    }
}
