/*
 * Wraps the answer_teacher_chat_reward_teacher_sender_item layout, a LinearLayout root with
 * avatar, desc and money children. inflate creates the tree and calls bind, which looks the three
 * ids up in order and throws, naming the id, on the first missing one.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * View Binding 数据绑定类
 */
public final class AnswerTeacherChatRewardTeacherSenderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A plain ImageView here, while the receiver item types the same avatar id as RCImageView, so
     * code written against one binding's avatar field may not fit the other.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView money;

    private AnswerTeacherChatRewardTeacherSenderItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatar, @NonNull TextView desc, @NonNull TextView money) {
        this.root = rootView;
        this.avatar = avatar;
        this.desc = desc;
        this.money = money;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatRewardTeacherSenderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatRewardTeacherSenderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that it returns the item root for bind while still taking
        // layout params from parent. A true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.answer_teacher_chat_reward_teacher_sender_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatRewardTeacherSenderItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that failed.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new AnswerTeacherChatRewardTeacherSenderItemBinding((LinearLayout) rootView,
                    avatar, desc, money);
        }
        // Turns the missing id into its resource name, so a tree without, say, desc fails with
        // that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
