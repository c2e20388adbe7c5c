/*
 * Binds the live_room_animation_annual_block layout, a FrameLayout root holding an SVGAImageView,
 * to final fields. Inflation goes through bind, which requires one child by ID and reuses the root
 * as container. As a result, rootView and container refer to the same FrameLayout.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomAnimationAnnualBlockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SVGAImageView animationView;

    /**
     * After bind this is the same object as rootView, so views added here go directly into the
     * root.
     */
    @NonNull
    public final FrameLayout container;

    private LiveRoomAnimationAnnualBlockBinding(@NonNull FrameLayout rootView,
                                                @NonNull SVGAImageView animationView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomAnimationAnnualBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomAnimationAnnualBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the block's root rather than the parent, which the
        // later casts depend on. A parent still supplies layout params.
        View root = inflater.inflate(R.layout.live_room_animation_annual_block, parent, false);
        if (attachToParent) {
            // Only this branch uses parent, so attaching needs a non-null one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomAnimationAnnualBlockBinding bind(@NonNull View rootView) {
        // Look up the required child; if it is missing, report it by its resource name.
        int id;
        // animation_view is the only child looked up, so when a break happens here the exception
        // names it.
        missingId:
        {
            id = R.id.animation_view;
            SVGAImageView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            // The root layout itself serves as the container.
            FrameLayout container = (FrameLayout) rootView;

            // The same root object fills both rootView and container. A root that is not a
            // FrameLayout would already have thrown at the container cast.
            return new LiveRoomAnimationAnnualBlockBinding((FrameLayout) rootView, animationView,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
