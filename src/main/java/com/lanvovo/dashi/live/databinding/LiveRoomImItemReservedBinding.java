/*
 * Binds the live_room_im_item_reserved layout, a LinearLayout root with a content text and a
 * notice icon, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * both views by id and returns the binding, or throws naming whichever id it failed to find first.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImItemReservedBinding implements ViewBinding {
    /**
     * Handed out typed as LinearLayout through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView ivNotice;

    private LiveRoomImItemReservedBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
                                 @NonNull ImageView ivNotice) {
        this.rootView = rootView;
        this.content = content;
        this.ivNotice = ivNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomImItemReservedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomImItemReservedBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so layout params come from the parent while
        // adding stays under attachToParent's control. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.live_room_im_item_reserved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomImItemReservedBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_notice;
            ImageView ivNotice = rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after both child views
            // were already found.
            return new LiveRoomImItemReservedBinding((LinearLayout) rootView, content, ivNotice);
        }
        // Example: if content is missing, iv_notice is never looked up and the message names
        // content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
