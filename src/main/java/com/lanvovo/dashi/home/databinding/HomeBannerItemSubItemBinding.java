/*
 * Binds a banner sub-item: a FrameLayout root wrapping one RCImageView with the id content. It is
 * built through inflate and bind, and bind throws when that view is missing.
 */
package com.lanvovo.dashi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.home.R;

public final class HomeBannerItemSubItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RCImageView content;

    private HomeBannerItemSubItemBinding(@NonNull FrameLayout rootView,
            @NonNull RCImageView content) {
        this.rootLayout = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeBannerItemSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerItemSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the root that bind casts. Attaching
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.home_banner_item_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerItemSubItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This is the only required child. If it is absent, the labeled block is left and the
            // throw below reports R.id.content.
            id = R.id.content;
            RCImageView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Casting throws a ClassCastException if the layout root is not a FrameLayout.
            return new HomeBannerItemSubItemBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
