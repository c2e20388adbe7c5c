/*
 * Holds the two image views of the mine_study_item layout. inflate builds the tree and hands its
 * root to bind, which finds home_imageview and then home_passed below the ConstraintLayout root.
 * bind throws NullPointerException naming the first id it cannot find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStudyItemBinding implements ViewBinding {
    /**
     * getRoot returns this view. The cast in bind requires the layout's top view to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * homeImage reads R.id.home_imageview and homePassed reads R.id.home_passed.
     */
    @NonNull
    public final ImageView homeImage;
    @NonNull
    public final ImageView homePassed;

    private MineStudyItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView homeImage,
        @NonNull ImageView homePassed) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.homePassed = homePassed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineStudyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineStudyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_study_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineStudyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.home_imageview;
            ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.home_passed;
            ImageView homePassed = ViewBindings.findChildViewById(rootView, id);
            if (homePassed == null) {
                break missingId;
            }

            // This line is reached only when both views were found, so neither field is null.
            return new MineStudyItemBinding((ConstraintLayout) rootView, homeImage, homePassed);
        }
        // If home_imageview is missing, home_passed is never checked, and the message names
        // home_imageview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
