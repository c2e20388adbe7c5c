/*
 * Binds the answer_teacher_chat_warm_report_layout layout, keeping its ConstraintLayout root and
 * eight required children: seven TextViews and one ImageView. Inflating builds the tree and passes
 * it to bind. bind resolves each child by id in a fixed order, throws naming the first one
 * missing, and otherwise casts the root and creates the instance. Callers fill in the text views
 * through the public fields and add getRoot to a container.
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

public final class AnswerTeacherChatWarmReportLayoutBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot, which returns it typed as ConstraintLayout, unlike
     * the chat item bindings, whose roots are LinearLayouts.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dailyCount;

    @NonNull
    public final TextView dailyCountTitle;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView durationTitle;

    @NonNull
    public final TextView reportMsgTitle;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreTitle;

    @NonNull
    public final ImageView toolsIcon;

    private AnswerTeacherChatWarmReportLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyCount,
            @NonNull TextView dailyCountTitle, @NonNull TextView duration, @NonNull TextView durationTitle,
            @NonNull TextView reportMsgTitle, @NonNull TextView score, @NonNull TextView scoreTitle,
            @NonNull ImageView toolsIcon) {
        this.rootView = rootView;
        this.dailyCount = dailyCount;
        this.dailyCountTitle = dailyCountTitle;
        this.duration = duration;
        this.durationTitle = durationTitle;
        this.reportMsgTitle = reportMsgTitle;
        this.score = score;
        this.scoreTitle = scoreTitle;
        this.toolsIcon = toolsIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatWarmReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatWarmReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the root by hand, so the returned view is the
        // layout root and parent serves only for layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_warm_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatWarmReportLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Fields use camel case, while ids use the snake-case names shown here, for example
            // dailyCount from daily_count. Lookups follow constructor argument order, so only the
            // first missing view is reported.
            id = R.id.daily_count;
            TextView dailyCount = ViewBindings.findChildViewById(rootView, id);
            if (dailyCount == null) {
                break missingId;
            }

            id = R.id.daily_count_title;
            TextView dailyCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (dailyCountTitle == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.duration_title;
            TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
            if (durationTitle == null) {
                break missingId;
            }

            id = R.id.report_msg_title;
            TextView reportMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportMsgTitle == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.score_title;
            TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle == null) {
                break missingId;
            }

            // R.id.tools_icon is also looked up by the warm tools binding. The lookup is limited
            // to the views under rootView, so each binding finds the view in its own tree.
            id = R.id.tools_icon;
            ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolsIcon == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException after all children are found.
            return new AnswerTeacherChatWarmReportLayoutBinding((ConstraintLayout) rootView, dailyCount,
                    dailyCountTitle, duration, durationTitle, reportMsgTitle, score, scoreTitle, toolsIcon);
        }
        // For example, if daily_count through duration_title resolve but report_msg_title does
        // not, id is R.id.report_msg_title. The message ends with its resource name, in the form
        // package:id/report_msg_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
