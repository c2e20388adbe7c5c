package item;

import android.content.Context;

/**
 * Several images shared at once, with one text.
 */
public class ShareMultiImage extends ShareItem {

    private final String description;
    private final ShareMedia[] images;

    public ShareMultiImage(Context context, String description, ShareMedia[] images) {
        super(context);
        this.description = description;
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public ShareMedia[] getImages() {
        return images;
    }
}
