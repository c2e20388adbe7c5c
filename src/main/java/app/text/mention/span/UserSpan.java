package app.text.mention.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.shuyu.textutillib.model.UserModel;

import app.text.mention.UserClickListener;

/**
 * A mentioned user ("@name") in rich text, drawn in the link color; a tap opens that user.
 */
public class UserSpan extends ClickableSpan {

    private final UserModel user;
    private final int linkColor;
    private final UserClickListener listener;

    public UserSpan(UserModel user, int linkColor, UserClickListener listener) {
        this.user = user;
        this.linkColor = linkColor;
        this.listener = listener;
    }

    public UserModel getUser() {
        return user;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onUserClick(widget, user);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }
}
