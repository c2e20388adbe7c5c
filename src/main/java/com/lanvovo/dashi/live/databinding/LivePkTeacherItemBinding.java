/*
 * Wraps the live_pk_teacher_item layout: a ConstraintLayout root with an LImageView, two
 * BLTextViews and two plain TextViews, each held in a final field. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves the five children by ID in a fixed order,
 * stops at the first one it cannot find, and otherwise passes them all to the private constructor.
 * The fields never change after construction.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLTextView;

public final class LivePkTeacherItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind obtains it by casting, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LImageView ivAvatar;

    /**
     * Typed as BLTextView, so bind's assignment fails with ClassCastException if the view under
     * this ID is a plain TextView.
     */
    @NonNull
    public final BLTextView tvInviteStatus;

    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final BLTextView tvLiveStatus;

    @NonNull
    public final TextView tvTeacherName;

    private LivePkTeacherItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LImageView ivAvatar, @NonNull BLTextView tvInviteStatus,
                                     @NonNull TextView tvJobTitle, @NonNull BLTextView tvLiveStatus,
                                     @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvInviteStatus = tvInviteStatus;
        this.tvJobTitle = tvJobTitle;
        this.tvLiveStatus = tvLiveStatus;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePkTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePkTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root rather than the parent. The
        // parent is still given so that the root's layout params are generated for that container.
        View root = inflater.inflate(R.layout.live_pk_teacher_item, parent, false);
        if (attachToParent) {
            // The parent is dereferenced only on this branch; callers asking to attach must supply
            // one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePkTeacherItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // id records whichever lookup is in progress. For example, if iv_avatar, tv_invite_status
        // and tv_job_title resolve but tv_live_status does not, the thrown message names
        // tv_live_status and tv_teacher_name is skipped.
        missingId:
        {
            id = R.id.iv_avatar;
            LImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_invite_status;
            BLTextView tvInviteStatus = rootView.findViewById(id);
            if (tvInviteStatus == null) {
                break missingId;
            }

            id = R.id.tv_job_title;
            TextView tvJobTitle = rootView.findViewById(id);
            if (tvJobTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            BLTextView tvLiveStatus = rootView.findViewById(id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the root cast is the last point that can
            // fail.
            return new LivePkTeacherItemBinding((ConstraintLayout) rootView, ivAvatar, tvInviteStatus,
                    tvJobTitle, tvLiveStatus, tvTeacherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
