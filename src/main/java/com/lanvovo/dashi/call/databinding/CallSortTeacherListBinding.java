/*
 * Gives typed access to the views of the call_sort_teacher_list layout, whose root is itself a
 * StatusView holding a refresh layout, a RecyclerView and a sort bar. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing root to bind, which looks each
 * child up by id and builds the binding only when all of them are found.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.sort.SortBarView;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CallSortTeacherListBinding implements ViewBinding {
    @NonNull
    private final StatusView rootView;

    /**
     * Looked up under base_refresh_layout, and list under base_refresh_list, so renaming those ids
     * in the layout makes bind throw.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * Same object as rootView: bind casts the root view for both, so anything done through
     * statusView acts on the root itself.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final SortBarView sortBar;

    private CallSortTeacherListBinding(@NonNull StatusView rootView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView list, @NonNull StatusView statusView, @NonNull SortBarView sortBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.statusView = statusView;
        this.sortBar = sortBar;
    }

    @Override
    @NonNull
    public StatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static CallSortTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallSortTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately so the binding always wraps the inflated root, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.call_sort_teacher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallSortTeacherListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId:
        {
            id = R.id.base_refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.base_refresh_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // No lookup here: the root is cast to StatusView, which throws ClassCastException if
            // the layout root is another type.
            StatusView statusView = (StatusView) rootView;

            id = R.id.sort_bar;
            SortBarView sortBar = rootView.findViewById(id);
            if (sortBar == null) {
                break missingId;
            }

            return new CallSortTeacherListBinding((StatusView) rootView, refreshLayout, list, statusView, sortBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
