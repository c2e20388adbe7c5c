package item;

import android.content.Context;

/**
 * One piece of a share (text, an image, a web page, several images); see mapper.MediaConverter.
 */
public abstract class ShareItem {

    private final Context context;

    protected ShareItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
