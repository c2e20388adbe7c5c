/*
 * Wraps a layout whose root is itself an SVGAImageView, exposing that one view both as the root
 * and as animationView. The inflate overloads inflate without attaching, optionally add the view
 * to the parent, and hand it to bind, which looks up no children and so has no missing-id case.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public final class LiveRoomSingleAnimationViewBinding implements ViewBinding {
    @NonNull
    private final SVGAImageView rootView;
    @NonNull
    public final SVGAImageView animationView;

    private LiveRoomSingleAnimationViewBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @NonNull
    @Override
    public SVGAImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomSingleAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomSingleAnimationViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.live_room_single_animation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomSingleAnimationViewBinding bind(@NonNull View rootView) {
        // A null rootView fails here, before the cast, with a NullPointerException whose message
        // is rootView. A root that is not an SVGAImageView instead throws ClassCastException at
        // the cast below.
        Objects.requireNonNull(rootView, "rootView");

        SVGAImageView animationView = (SVGAImageView) rootView;

        return new LiveRoomSingleAnimationViewBinding((SVGAImageView) rootView, animationView);
    }
}
