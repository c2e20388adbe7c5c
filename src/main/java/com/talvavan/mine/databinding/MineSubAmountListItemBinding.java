/*
 * Holds the two divider views and three text views of the mine_sub_amount_list_item layout. Both
 * inflate overloads build the tree and pass its root to bind. bind finds left_split_line,
 * right_split_line, sub_amount, sub_scale and sub_type in that order and hands them, with the
 * ConstraintLayout root, to the private constructor. If any id is not found, bind throws
 * NullPointerException carrying that id's resource name, so no instance with an unset field can
 * exist.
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

public final class MineSubAmountListItemBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the root to ConstraintLayout, so the layout's top view
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * leftSplitLine and rightSplitLine are plain Views, so any view class under left_split_line or
     * right_split_line passes bind. amount, scale and type must be TextViews under sub_amount,
     * sub_scale and sub_type, or the assignment throws ClassCastException.
     */
    @NonNull
    public final View leftSplitLine;
    @NonNull
    public final View rightSplitLine;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView scale;
    @NonNull
    public final TextView type;

    private MineSubAmountListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull View leftSplitLine,
        @NonNull View rightSplitLine,
        @NonNull TextView amount,
        @NonNull TextView scale,
        @NonNull TextView type) {
        this.rootView = rootView;
        this.leftSplitLine = leftSplitLine;
        this.rightSplitLine = rightSplitLine;
        this.amount = amount;
        this.scale = scale;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineSubAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineSubAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added in the next step when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_sub_amount_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineSubAmountListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // When several views are absent, the first in this order is reported. For example, if both
        // sub_scale and sub_type are missing, the message names sub_scale.
        missingId: {
            id = R.id.left_split_line;
            View leftSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (leftSplitLine == null) {
                break missingId;
            }

            id = R.id.right_split_line;
            View rightSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (rightSplitLine == null) {
                break missingId;
            }

            id = R.id.sub_amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.sub_scale;
            TextView scale = ViewBindings.findChildViewById(rootView, id);
            if (scale == null) {
                break missingId;
            }

            id = R.id.sub_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // This line runs only after all five lookups succeeded.
            return new MineSubAmountListItemBinding((ConstraintLayout) rootView, leftSplitLine,
                    rightSplitLine, amount, scale, type);
        }
        // id is the id whose lookup returned null. getResourceName gives it in package:type/entry
        // form, so the message ends in id/ followed by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
