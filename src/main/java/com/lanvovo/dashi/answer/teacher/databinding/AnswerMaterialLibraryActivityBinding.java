/*
 * Binds the answer_material_library_activity layout to typed references for a back icon, a
 * TabLayout, a BaseListView and five text views: name, menu, delete, preview and send. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves the eight children in
 * order and creates the holder only when none is missing. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. The layout root must be a
 * LinearLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;

public final class AnswerMaterialLibraryActivityBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot. An activity would pass this view to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list type comes from the teacherbase module. bind's assignment requires the view with
     * this id to be a BaseListView.
     */
    @NonNull
    public final BaseListView baseListView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The TabLayout comes from the Material Components library and is bound like the other views.
     * The view with this id must be a TabLayout, or the assignment in bind fails.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvSend;

    /**
     * Private, so instances come only from bind, once all eight references have passed their null
     * checks.
     */
    private AnswerMaterialLibraryActivityBinding(@NonNull LinearLayout rootView,
                                                 @NonNull BaseListView baseListView, @NonNull ImageView ivBack,
                                                 @NonNull TabLayout tabLayout, @NonNull TextView tvDel,
                                                 @NonNull TextView tvMenu, @NonNull TextView tvName,
                                                 @NonNull TextView tvPreview, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.baseListView = baseListView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvDel = tvDel;
        this.tvMenu = tvMenu;
        this.tvName = tvName;
        this.tvPreview = tvPreview;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerMaterialLibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container-derived layout params. For an
        // activity content view, setContentView supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerMaterialLibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the returned view is the
        // layout root rather than the parent. A non-null parent still shapes its layout params.
        // When attachToParent is true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.answer_material_library_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerMaterialLibraryActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The order is baseListView, iv_back, tabLayout, tv_del, tv_menu, tv_name, tv_preview,
        // tv_send. If tv_menu and tv_send are both absent, the break at the fifth lookup reports
        // only tv_menu.
        missingId:
        {
            id = R.id.baseListView;
            BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
            if (baseListView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // All eight children are confirmed present before this point, so the only remaining
            // failure is ClassCastException when the root is not a LinearLayout.
            return new AnswerMaterialLibraryActivityBinding((LinearLayout) rootView, baseListView,
                    ivBack, tabLayout, tvDel, tvMenu, tvName, tvPreview, tvSend);
        }
        // id keeps the value of the lookup that failed. getResourceName turns it into readable
        // text, for example a name ending in id/tv_preview, before the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
