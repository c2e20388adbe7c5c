/*
 * Binds one sort bar item, a LinearLayout root holding an indicator image and a title text.
 * inflate builds the item from call_sort_view_item, attaching it to a parent only when asked, and
 * bind checks indicator then title by id, throwing with the missing id's name if either is absent.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallSortViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView title;

    private CallSortViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallSortViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallSortViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // while leaving attachment to the next step; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.call_sort_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallSortViewItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId:
        {
            id = R.id.indicator;
            ImageView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout root
            // changes type, even when both children exist.
            return new CallSortViewItemBinding((LinearLayout) rootView, indicator, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
