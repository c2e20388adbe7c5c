/*
 * Holds the two text views of the mine_store_tip_item layout. inflate builds the tree and passes
 * its root to bind, which finds tip_detail and then tip_title by id. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreTipItemBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the root to ConstraintLayout, so the layout's top view
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView title;

    private MineStoreTipItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView detail,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.detail = detail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineStoreTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineStoreTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. The root is attached in the next step when
        // attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_store_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineStoreTipItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tip_detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tip_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This line is reached only after both lookups found a view, so detail and title are
            // set on every built object.
            return new MineStoreTipItemBinding((ConstraintLayout) rootView, detail, title);
        }
        // If tip_detail is absent, tip_title is never checked, and the message names tip_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
