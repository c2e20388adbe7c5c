package item;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share, from a file, a url, a bitmap or a drawable resource, with an optional
 * thumbnail.
 */
public class ShareMedia extends ShareItem {

    private final Object source;
    private ShareMedia thumb;

    public ShareMedia(Context context, File file) {
        this(context, (Object) file);
    }

    public ShareMedia(Context context, String url) {
        this(context, (Object) url);
    }

    public ShareMedia(Context context, Bitmap bitmap) {
        this(context, (Object) bitmap);
    }

    public ShareMedia(Context context, int resId) {
        this(context, (Object) resId);
    }

    private ShareMedia(Context context, Object source) {
        super(context);
        this.source = source;
    }

    /**
     * The image: a File, a url String, a Bitmap or a drawable resource id (Integer).
     */
    public Object getSource() {
        return source;
    }

    public ShareMedia getThumb() {
        return thumb;
    }

    public void setThumb(ShareMedia thumb) {
        this.thumb = thumb;
    }
}
