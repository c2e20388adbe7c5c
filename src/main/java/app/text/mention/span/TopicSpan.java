package app.text.mention.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.shuyu.textutillib.model.TopicModel;

import app.text.mention.TopicClickListener;

/**
 * A topic ("#topic#") in rich text, drawn in the link color; a tap opens that topic.
 */
public class TopicSpan extends ClickableSpan {

    private final TopicModel topic;
    private final int linkColor;
    private final TopicClickListener listener;

    public TopicSpan(TopicModel topic, int linkColor, TopicClickListener listener) {
        this.topic = topic;
        this.linkColor = linkColor;
        this.listener = listener;
    }

    public TopicModel getTopic() {
        return topic;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onTopicClick(widget, topic);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }
}
