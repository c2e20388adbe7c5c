/*
 * Wraps the views of the answer_teacher_ask_prolong_fragment layout: a LinearLayout root with a
 * TextView and an EditText. Both inflate methods end in bind. bind looks up each required child by
 * ID in a fixed order, then either builds the instance or throws with the first missing ID.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskProlongFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final EditText prolongTimeEd;

    private AnswerTeacherAskProlongFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commitTv, @NonNull EditText prolongTimeEd) {
        this.rootView = rootView;
        this.commitTv = commitTv;
        this.prolongTimeEd = prolongTimeEd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherAskProlongFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container,
        // so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherAskProlongFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it. attachToRoot
        // stays false and attaching is done below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_ask_prolong_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherAskProlongFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it holding the ID that failed. If
        // prolong_time_ed is absent, for example, commit_tv has already passed and the message
        // ends with id/prolong_time_ed.
        missingId: {
            id = R.id.commit_tv;
            TextView commitTv = ViewBindings.findChildViewById(rootView, id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.prolong_time_ed;
            EditText prolongTimeEd = ViewBindings.findChildViewById(rootView, id);
            if (prolongTimeEd == null) {
                break missingId;
            }

            return new AnswerTeacherAskProlongFragmentBinding((LinearLayout) rootView, commitTv,
                    prolongTimeEd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
