/*
 * Wraps the answer_teacher_chat_reward_teacher_receiver_item layout, whose root is a LinearLayout,
 * with typed references to its avatar, desc and money views. inflate builds the tree and hands its
 * root to bind, which resolves the three ids in order and throws on the first one missing.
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
public final class AnswerTeacherChatRewardTeacherReceiverItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Bound as RCImageView, whereas the sender item binds the same avatar id as a plain ImageView,
     * so the two bindings' avatar fields have different types.
     */
    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView money;

    private AnswerTeacherChatRewardTeacherReceiverItemBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView avatar, @NonNull TextView desc, @NonNull TextView money) {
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
    public static AnswerTeacherChatRewardTeacherReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatRewardTeacherReceiverItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that it returns the item's root rather than parent; the view
        // is then added by hand. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.answer_teacher_chat_reward_teacher_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatRewardTeacherReceiverItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves it pointing at the missing view.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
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

            // Cast without a check; a root that is not a LinearLayout throws ClassCastException.
            return new AnswerTeacherChatRewardTeacherReceiverItemBinding((LinearLayout) rootView,
                    avatar, desc, money);
        }
        // Resolves the failing id to its resource name for the exception message, for example
        // money if that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
