/*
 * Wraps answer_teacher_chat_text_msg_receiver_item, a LinearLayout root with avatar and content
 * children. inflate builds the tree and passes it to bind, which resolves both ids in order and
 * throws, naming the first one missing, so both fields are non-null on any instance.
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
public final class AnswerTeacherChatTextMsgReceiverItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as RCImageView, like the avatar fields of the other receiver items.
     */
    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView content;

    private AnswerTeacherChatTextMsgReceiverItemBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView avatar, @NonNull TextView content) {
        this.root = rootView;
        this.avatar = avatar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatTextMsgReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatTextMsgReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the item root for bind; parent only lends layout params
        // until addView. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_text_msg_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatTextMsgReceiverItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the missing view.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // This item uses the plain content id, unlike contentTv in the order items.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Cast without a check; a root that is not a LinearLayout throws ClassCastException.
            return new AnswerTeacherChatTextMsgReceiverItemBinding((LinearLayout) rootView, avatar,
                    content);
        }
        // Converts the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
