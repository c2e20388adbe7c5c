package item;

import android.content.Context;

/**
 * A web page to share: its link, title, description and the image shown with it.
 */
public class ShareWebMedia extends ShareItem {

    private final String title;
    private final String description;
    private final ShareMedia thumb;
    private final String url;

    public ShareWebMedia(Context context, String title, String description, ShareMedia thumb, String url) {
        super(context);
        this.title = title;
        this.description = description;
        this.thumb = thumb;
        this.url = url;
    }

    /**
     * A link alone (a mini program share): no title, description or image.
     */
    public ShareWebMedia(Context context, String url) {
        this(context, null, null, null, url);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ShareMedia getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
