/*
 * Binds the banner item layout, a ConstraintLayout root holding one LingjiBanner found by the id
 * banner_view. It follows the same inflate-then-bind path, which throws if that child is absent.
 */
package com.lanvovo.dashi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.home.R;
import com.talvavan.lingjidashi.base.lib.view.tab.LingjiBanner;

public final class HomeBannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LingjiBanner banner;

    private HomeBannerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LingjiBanner banner) {
        this.rootLayout = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which
        // bind needs for its cast. Attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The field is named banner but the view id is banner_view. The lookup must use the
            // layout's id, not the field name.
            id = R.id.banner_view;
            LingjiBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout.
            return new HomeBannerItemBinding((ConstraintLayout) rootView, banner);
        }
        // Reached only after the break, so id is still banner_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
