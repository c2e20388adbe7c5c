/*
 * Holds typed references to the eleven child views of answer_teacher_chat_online_indicator under a
 * ConstraintLayout root. Inflation and binding follow one path: inflate builds the tree, bind
 * resolves every child id in a fixed order, and the private constructor stores the results. The
 * first id not found ends bind with a NullPointerException naming it, so no instance is created
 * with a null field. The binding keeps only these final references and no other state.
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

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.MarqueeTextView;
import com.noober.background.view.BLTextView;

/**
 * 用户指示信息
 */
public final class AnswerTeacherChatOnlineIndicatorBinding implements ViewBinding {
    /**
     * Narrowed root returned by getRoot, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView areaTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout centerView;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final ImageView levelIv;

    @NonNull
    public final TextView onlineTv;

    @NonNull
    public final BLTextView orderTypeTv;

    @NonNull
    public final MarqueeTextView title;

    @NonNull
    public final BLTextView unReadTv;

    /**
     * Bound from R.id.userDeatilIv; the id is spelled differently from this field, so a search by
     * the field name will not find the layout entry.
     */
    @NonNull
    public final ImageView userDetailIv;

    @NonNull
    public final ImageView vipIv;

    /**
     * Only bind calls this, after each of the eleven lookups has returned non-null.
     */
    private AnswerTeacherChatOnlineIndicatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView areaTv, @NonNull ImageView backIv,
            @NonNull LinearLayout centerView, @NonNull ImageView indicator,
            @NonNull ImageView levelIv, @NonNull TextView onlineTv,
            @NonNull BLTextView orderTypeTv, @NonNull MarqueeTextView title,
            @NonNull BLTextView unReadTv, @NonNull ImageView userDetailIv,
            @NonNull ImageView vipIv) {
        this.rootView = rootView;
        this.areaTv = areaTv;
        this.backIv = backIv;
        this.centerView = centerView;
        this.indicator = indicator;
        this.levelIv = levelIv;
        this.onlineTv = onlineTv;
        this.orderTypeTv = orderTypeTv;
        this.title = title;
        this.unReadTv = unReadTv;
        this.userDetailIv = userDetailIv;
        this.vipIv = vipIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatOnlineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatOnlineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the ConstraintLayout root that bind searches
        // and casts; if attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.answer_teacher_chat_online_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view whose descendants carry all eleven ids and whose own type is
     * ConstraintLayout; a view from another inflation path qualifies as long as both conditions
     * hold.
     */
    @NonNull
    public static AnswerTeacherChatOnlineIndicatorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run from areaTv first to vipIv last; when several views are absent, only the
        // earliest appears in the error, so missing both title and vipIv reports title.
        missingId: {
            id = R.id.areaTv;
            BLTextView areaTv = ViewBindings.findChildViewById(rootView, id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.centerView;
            LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.levelIv;
            ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
            if (levelIv == null) {
                break missingId;
            }

            id = R.id.onlineTv;
            TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
            if (onlineTv == null) {
                break missingId;
            }

            id = R.id.orderTypeTv;
            BLTextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeTv == null) {
                break missingId;
            }

            id = R.id.title;
            MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unReadTv;
            BLTextView unReadTv = ViewBindings.findChildViewById(rootView, id);
            if (unReadTv == null) {
                break missingId;
            }

            id = R.id.userDeatilIv;
            ImageView userDetailIv = ViewBindings.findChildViewById(rootView, id);
            if (userDetailIv == null) {
                break missingId;
            }

            id = R.id.vipIv;
            ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
            if (vipIv == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a wrong root type shows up
            // as ClassCastException even when all the children are present.
            return new AnswerTeacherChatOnlineIndicatorBinding((ConstraintLayout) rootView, areaTv,
                    backIv, centerView, indicator, levelIv, onlineTv, orderTypeTv, title, unReadTv,
                    userDetailIv, vipIv);
        }
        // Builds the message from the full resource name, so a missing indicator gives text ending
        // in id/indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
