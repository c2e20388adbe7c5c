/*
 * Binds the answer_teacher_chat_version_too_low_item layout, whose only required child is the
 * TextView with id content, exposed as the field contentText. inflate builds the tree and passes
 * it to bind. bind looks up that one child, casts the root to LinearLayout and creates the
 * instance; it also works on a tree inflated elsewhere.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatVersionTooLowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    private AnswerTeacherChatVersionTooLowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @NonNull
    public static AnswerTeacherChatVersionTooLowItemBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.content;
            // The field is named contentText but is looked up by the id content, so searching
            // layouts for contentText finds nothing.
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new AnswerTeacherChatVersionTooLowItemBinding((LinearLayout) rootView, contentText);
        }
        // Reached only when the content view is absent, since that is the only check, so the
        // message always names the content id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AnswerTeacherChatVersionTooLowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatVersionTooLowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand, so the returned view is the layout
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_version_too_low_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
