package validator;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvovo.dashi.topic.R;

/**
 * Checks a topic before it is published; a rejected field is explained in a toast.
 */
public final class TopicValidator {

    public static final int TITLE_MAX_LENGTH = 50;
    public static final int DESCRIPTION_MAX_LENGTH = 1000;

    private TopicValidator() {
    }

    public static boolean isTitleValid(String title) {
        return !TextUtils.isEmpty(title) && title.length() <= TITLE_MAX_LENGTH;
    }

    public static boolean isDescriptionValid(String description) {
        return !TextUtils.isEmpty(description) && description.length() <= DESCRIPTION_MAX_LENGTH;
    }

    public static boolean validateTitle(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            toast(context, context == null ? null : context.getString(R.string.topic_title_empty));
            return false;
        }
        if (!isTitleValid(title)) {
            toast(context, context == null ? null : context.getString(R.string.topic_title_too_long, TITLE_MAX_LENGTH));
            return false;
        }
        return true;
    }

    public static boolean validateDescription(Context context, String description) {
        if (TextUtils.isEmpty(description)) {
            toast(context, context == null ? null : context.getString(R.string.topic_description_empty));
            return false;
        }
        if (!isDescriptionValid(description)) {
            toast(context, context == null ? null : context.getString(R.string.topic_description_too_long, DESCRIPTION_MAX_LENGTH));
            return false;
        }
        return true;
    }

    private static void toast(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
