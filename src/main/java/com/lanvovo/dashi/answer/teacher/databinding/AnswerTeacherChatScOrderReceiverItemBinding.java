/*
 * Wraps the answer_teacher_chat_sc_order_receiver_item layout, a LinearLayout root with avatar,
 * content and title children. inflate builds the tree and passes it to bind, which resolves each
 * id in order and throws, naming the first one absent.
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
public final class AnswerTeacherChatScOrderReceiverItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Bound as RCImageView from the avatar id, the same type the sender order item uses.
     */
    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private AnswerTeacherChatScOrderReceiverItemBinding(@NonNull LinearLayout rootView,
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
    public static AnswerTeacherChatScOrderReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatScOrderReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that it returns the item root for bind; parent only supplies
        // layout params until addView below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_sc_order_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatScOrderReceiverItemBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so that a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The content and title fields are filled from the ids contentTv and titleTv, not from
            // ids matching the field names.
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

            // Cast without a check; a root that is not a LinearLayout throws ClassCastException.
            return new AnswerTeacherChatScOrderReceiverItemBinding((LinearLayout) rootView, avatar,
                    content, title);
        }
        // Resolves the failing id, for example titleTv, to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
