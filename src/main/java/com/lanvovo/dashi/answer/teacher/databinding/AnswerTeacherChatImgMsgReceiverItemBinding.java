/*
 * Wraps the answer_teacher_chat_img_msg_receiver_item layout, a LinearLayout root holding two
 * RCImageView children, avatar and image. The inflate overloads create the tree and pass it to
 * bind. bind looks up both ids in order and throws a NullPointerException naming the first absent
 * one; otherwise it builds the binding through the private constructor.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

/**
 * img msg receiver item
 */
public final class AnswerTeacherChatImgMsgReceiverItemBinding implements ViewBinding {
    /**
     * Narrowed root type returned by getRoot; bind casts the view to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final RCImageView image;

    private AnswerTeacherChatImgMsgReceiverItemBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView avatar, @NonNull RCImageView image) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatImgMsgReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatImgMsgReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the item root as the returned view, while
        // parent, when given, still supplies layout params; passing attachToParent as true needs a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.answer_teacher_chat_img_msg_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatImgMsgReceiverItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // avatar is checked first, so when both views are missing the message names avatar.
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.image;
            RCImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new AnswerTeacherChatImgMsgReceiverItemBinding((LinearLayout) rootView, avatar, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
