/*
 * Binds the answer_invate_to_evaluate_teacher_item layout to typed references for its avatar
 * image, content container, cover image and title text. Callers either use inflate, which builds
 * the view tree from that layout and passes its root to bind, or call bind directly on a tree they
 * already hold. bind resolves all four children before the constructor runs, so an instance never
 * holds a null view. The layout root itself must be a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerInvateToEvaluateTeacherItemBinding implements ViewBinding {
    /**
     * Reached only through getRoot. It is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatarIv;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final TextView titleTv;

    private AnswerInvateToEvaluateTeacherItemBinding(@NonNull LinearLayout rootView,
                                                     @NonNull RCImageView avatarIv, @NonNull ConstraintLayout clContent,
                                                     @NonNull ImageView coverIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.clContent = clContent;
        this.coverIv = coverIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerInvateToEvaluateTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerInvateToEvaluateTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params that fit that
        // container. Passing false still returns the layout root itself rather than the parent,
        // which is what bind needs. Attaching is then done by hand, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.answer_invate_to_evaluate_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerInvateToEvaluateTeacherItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Example: if avatar is found but cl_content is not, the break leaves id holding
        // R.id.cl_content, and iv_cover and tv_title are never looked up.
        missingId:
        {
            id = R.id.avatar;
            RCImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast runs only after all four children were found. A root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error below.
            return new AnswerInvateToEvaluateTeacherItemBinding((LinearLayout) rootView, avatarIv,
                    clContent, coverIv, titleTv);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // readable package:id/name form so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
