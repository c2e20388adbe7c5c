/*
 * Binds the call_vocpkg_act screen: a LinearLayout root with a FrameLayout container, a title text
 * and two plain views, info_line and top. bind looks up the four children by id in order,
 * container first, and constructs the binding only when all are present, otherwise throwing with
 * the first missing id. inflate creates the layout and optionally appends it to a parent before
 * binding.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallVocpkgActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from base_container, an id that differs from the field name.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * infoLine and top are typed as plain View, so any widget under those ids passes the lookup.
     */
    @NonNull
    public final View infoLine;

    @NonNull
    public final TextView title;

    @NonNull
    public final View top;

    private CallVocpkgActBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull View infoLine, @NonNull TextView title, @NonNull View top) {
        this.rootView = rootView;
        this.container = container;
        this.infoLine = infoLine;
        this.title = title;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallVocpkgActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallVocpkgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView after inflating with attachToRoot false, so the binding
        // root is always the inflated view; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.call_vocpkg_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallVocpkgActBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId:
        {
            id = R.id.base_container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.info_line;
            View infoLine = rootView.findViewById(id);
            if (infoLine == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            return new CallVocpkgActBinding((LinearLayout) rootView, container, infoLine, title, top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
