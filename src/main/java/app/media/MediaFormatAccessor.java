/*
 * Reads media format string and integer values by key, such as width, height and mime.
 */
package app.media;

public interface MediaFormatAccessor {

    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_MIME = "mime";

    String getString(String name);

    int getInteger(String name);
}
