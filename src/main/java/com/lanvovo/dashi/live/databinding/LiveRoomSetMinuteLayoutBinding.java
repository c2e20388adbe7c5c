/*
 * Gives typed access to a FrameLayout root that holds a MinuteView and a TextView. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind stops at the
 * first child id it cannot find and throws, so any binding it returns holds only non-null views,
 * fixed for its lifetime.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.MinuteView;

public final class LiveRoomSetMinuteLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final MinuteView minuteView;
    @NonNull
    public final TextView seatUp;

    private LiveRoomSetMinuteLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull MinuteView minuteView, @NonNull TextView seatUp) {
        this.rootLayout = rootLayout;
        this.minuteView = minuteView;
        this.seatUp = seatUp;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomSetMinuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomSetMinuteLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only lends its LayoutParams. The addView
        // below does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.live_room_set_minute_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomSetMinuteLayoutBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id still holds the id just looked up, so the message below names the
        // first missing view.
        missingId: {
            id = R.id.minute_view;
            MinuteView minuteView = rootView.findViewById(id);
            if (minuteView == null) {
                break missingId;
            }

            id = R.id.seat_up;
            TextView seatUp = rootView.findViewById(id);
            if (seatUp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, and only after
            // both lookups have passed.
            return new LiveRoomSetMinuteLayoutBinding((FrameLayout) rootView, minuteView, seatUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
