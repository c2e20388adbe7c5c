/*
 * Maps a ConstraintLayout root holding an ImageView and a TextView to typed fields. Both inflate
 * overloads end in bind, which finds the two children by id, image first, and throws a
 * NullPointerException naming the first absent one. A returned binding therefore never holds a
 * null view.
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

public final class LiveRoomTarotCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    private LiveRoomTarotCardItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView nameView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomTarotCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomTarotCardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here. addView below attaches the root
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_room_tarot_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomTarotCardItemBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last value assigned, so with both children absent the message names image,
        // since the break comes before the name lookup.
        missingId: {
            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and only
            // after both lookups have passed.
            return new LiveRoomTarotCardItemBinding((ConstraintLayout) rootView, imageView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
