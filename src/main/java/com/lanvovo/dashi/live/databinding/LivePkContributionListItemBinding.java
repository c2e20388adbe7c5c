/*
 * Binds the live_pk_contribution_list_item layout, whose ConstraintLayout root holds an
 * LImageView, an ImageView and a TextView, to final typed fields. Inflation and direct binding
 * both go through bind. bind looks the three children up by ID and builds the instance only once
 * all three are found.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class LivePkContributionListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final TextView tvUserName;

    private LivePkContributionListItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LImageView ivAvatar, @NonNull ImageView ivGrade, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePkContributionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller is left to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePkContributionListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item's own root for bind. The
        // parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.live_pk_contribution_list_item, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so a true flag with a null parent cannot work.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePkContributionListItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // The break target keeps the last assigned id. If iv_avatar exists but iv_grade does not,
        // the exception names iv_grade and tv_user_name is never searched.
        missingId:
        {
            id = R.id.iv_avatar;
            LImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            ImageView ivGrade = rootView.findViewById(id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is some other view type.
            return new LivePkContributionListItemBinding((ConstraintLayout) rootView, ivAvatar,
                    ivGrade, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
