/*
 * Ties the update dialog layout to typed references: a close icon and three text views under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws. As a result, a binding never holds a null view.
 */
package com.lanvovo.dashi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.home.R;

public final class HomeAppUpdateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivUpdateClose;
    @NonNull
    public final TextView tvUpdateMessage;
    @NonNull
    public final TextView tvUpdateTitle;
    @NonNull
    public final TextView tvUpdateUpdate;

    private HomeAppUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpdateClose, @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateUpdate) {
        this.rootLayout = rootView;
        this.ivUpdateClose = ivUpdateClose;
        this.tvUpdateMessage = tvUpdateMessage;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvUpdateUpdate = tvUpdateUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so bind receives
        // the layout's own root rather than the parent. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_app_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAppUpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit: each failed lookup breaks out while id still holds
        // the view it was seeking. The message therefore names the first missing child in lookup
        // order. For example, a layout lacking tv_update_title reports that id even if
        // tv_update_update is also absent.
        missingId: {
            id = R.id.iv_update_close;
            ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateClose == null) {
                break missingId;
            }

            id = R.id.tv_update_message;
            TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateMessage == null) {
                break missingId;
            }

            id = R.id.tv_update_title;
            TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_update;
            TextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root type fails here
            // with a ClassCastException.
            return new HomeAppUpdateDialogBinding((RelativeLayout) rootView, ivUpdateClose,
                    tvUpdateMessage, tvUpdateTitle, tvUpdateUpdate);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
