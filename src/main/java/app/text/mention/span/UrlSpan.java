package app.text.mention.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.text.mention.LinkClickListener;

/**
 * A link in rich text: drawn in the link color and handed to its listener when tapped.
 */
public class UrlSpan extends ClickableSpan implements View.OnLongClickListener {

    private final String url;
    private final int linkColor;
    private final LinkClickListener listener;

    public UrlSpan(String url, int linkColor, LinkClickListener listener) {
        this.url = url;
        this.linkColor = linkColor;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onLinkClick(widget, url);
        }
    }

    @Override
    public boolean onLongClick(View widget) {
        if (listener != null) {
            listener.onLinkLongClick(widget, url);
        }
        return listener != null;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }
}
