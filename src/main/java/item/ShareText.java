package item;

import android.content.Context;

/**
 * Plain text to share.
 */
public class ShareText extends ShareItem {

    private final String text;

    public ShareText(Context context, String text) {
        super(context);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
