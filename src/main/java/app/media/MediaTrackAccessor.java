/*
 * Describes one media track: a text description, its format, its language and an integer kind.
 */
package app.media;

public interface MediaTrackAccessor {

    // All kinds

    public static final int TRACK_KIND_UNKNOWN = 0;
    /**
     * Kinds 1 to 5 and unknown 0 line up with the MEDIA_TRACK_TYPE values of
     * MediaPlayer.TrackInfo.
     */
    public static final int TRACK_KIND_VIDEO = 1;
    public static final int TRACK_KIND_AUDIO = 2;
    public static final int TRACK_KIND_TIMED_TEXT = 3;
    public static final int TRACK_KIND_SUBTITLE = 4;
    public static final int TRACK_KIND_METADATA = 5;

    String describe();

    MediaFormatAccessor getFormat();

    String getLanguage();

    int getTrackType();

}
