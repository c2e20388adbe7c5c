/*
 * Gives typed access to the views of answer_teacher_chat_img_msg_sender_item: two RCImageView
 * children, a LottieAnimationView and a TextView under a LinearLayout root. Every inflation goes
 * through bind, which resolves avatar, image, loading_progress and tv_states in that order. bind
 * stops at the first missing id with a NullPointerException that names it. Only a fully resolved
 * tree reaches the private constructor, so all four public fields are non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

/**
 * img msg sender item
 */
public final class AnswerTeacherChatImgMsgSenderItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; the cast in bind throws ClassCastException if the
     * layout root is some other type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final RCImageView image;

    @NonNull
    public final LottieAnimationView loadingProgress;

    @NonNull
    public final TextView tvStates;

    /**
     * Reached only from bind, after every lookup returned non-null.
     */
    private AnswerTeacherChatImgMsgSenderItemBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView avatar, @NonNull RCImageView image,
            @NonNull LottieAnimationView loadingProgress, @NonNull TextView tvStates) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.image = image;
        this.loadingProgress = loadingProgress;
        this.tvStates = tvStates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatImgMsgSenderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatImgMsgSenderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the item root, not parent; bind must
        // search that root. A requested attach is done by hand below, and it needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.answer_teacher_chat_img_msg_sender_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatImgMsgSenderItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A labelled break jumps past the return with id set to the lookup that failed; for
        // example, a tree lacking only tv_states passes three lookups and ends with id equal to
        // R.id.tv_states.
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

            id = R.id.loading_progress;
            LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_states;
            TextView tvStates = ViewBindings.findChildViewById(rootView, id);
            if (tvStates == null) {
                break missingId;
            }

            return new AnswerTeacherChatImgMsgSenderItemBinding((LinearLayout) rootView, avatar, image,
                    loadingProgress, tvStates);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
