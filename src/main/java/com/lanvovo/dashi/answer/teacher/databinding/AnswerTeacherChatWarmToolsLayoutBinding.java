/*
 * Binds the answer_teacher_chat_warm_tools_layout layout, keeping its ConstraintLayout root, three
 * required TextViews and one ImageView. Inflating builds the tree and passes it to bind. bind
 * resolves each child by its snake-case id in a fixed order, throws naming the first one missing,
 * and otherwise casts the root and creates the instance.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatWarmToolsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView toolEffectTip;

    @NonNull
    public final TextView toolName;

    @NonNull
    public final ImageView toolsIcon;

    @NonNull
    public final TextView toolsMsgTitle;

    private AnswerTeacherChatWarmToolsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toolEffectTip,
            @NonNull TextView toolName, @NonNull ImageView toolsIcon, @NonNull TextView toolsMsgTitle) {
        this.rootView = rootView;
        this.toolEffectTip = toolEffectTip;
        this.toolName = toolName;
        this.toolsIcon = toolsIcon;
        this.toolsMsgTitle = toolsMsgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatWarmToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatWarmToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the root by hand, so the returned view is the
        // layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_warm_tools_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatWarmToolsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tool_effect_tip;
            TextView toolEffectTip = ViewBindings.findChildViewById(rootView, id);
            if (toolEffectTip == null) {
                break missingId;
            }

            id = R.id.tool_name;
            TextView toolName = ViewBindings.findChildViewById(rootView, id);
            if (toolName == null) {
                break missingId;
            }

            // The same id is used by the warm report binding. Because the search is limited to the
            // views under rootView, each binding gets the view from its own tree.
            id = R.id.tools_icon;
            ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolsIcon == null) {
                break missingId;
            }

            id = R.id.tools_msg_title;
            TextView toolsMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolsMsgTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException after all
            // four children resolve.
            return new AnswerTeacherChatWarmToolsLayoutBinding((ConstraintLayout) rootView, toolEffectTip, toolName,
                    toolsIcon, toolsMsgTitle);
        }
        // For example, if tool_effect_tip resolves but tool_name does not, id is R.id.tool_name
        // here and the message ends with its resource name, in the form package:id/tool_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
