/*
 * Wraps the answer_teacher_chat_sc_order_sender_item layout with typed avatar, content and title
 * references under a LinearLayout root. inflate creates the tree and calls bind, which looks up
 * each id in turn and throws, naming the first one missing; the fields mirror the receiver order
 * item one for one.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

/**
 * View Binding 数据绑定类
 */
public final class AnswerTeacherChatScOrderSenderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as RCImageView, matching the receiver order item, so both order bindings expose the
     * same avatar type.
     */
    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private AnswerTeacherChatScOrderSenderItemBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView avatar, @NonNull TextView content, @NonNull TextView title) {
        this.root = rootView;
        this.avatar = avatar;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatScOrderSenderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatScOrderSenderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that it returns the item root for bind while parent still
        // provides layout params. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.answer_teacher_chat_sc_order_sender_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatScOrderSenderItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves it holding the id of the absent view.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The ids contentTv and titleTv fill the fields content and title, so a layout using
            // plain content or title ids would fail here.
            id = R.id.contentTv;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new AnswerTeacherChatScOrderSenderItemBinding((LinearLayout) rootView, avatar,
                    content, title);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
