/*
 * Holds typed references to the pager and tab views of the mine_edit_qualifications_dialog layout.
 * They are found by bind after either inflate overload inflates that layout, and a
 * NullPointerException names the first view ID not found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class MineEditQualificationsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControllerViewPager viewPager;

  @NonNull
  public final ControllerTab tab;

  private MineEditQualificationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerViewPager viewPager, @NonNull ControllerTab tab) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditQualificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditQualificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done with addView below, so bind gets the layout root rather
    // than parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_edit_qualifications_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditQualificationsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs they are read from: viewPager comes from
      // qualifications_view_pager and tab from tab_layout; if both are absent, the pager's ID is
      // the one reported.
      id = R.id.qualifications_view_pager;
      ControllerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MineEditQualificationsDialogBinding((ConstraintLayout) rootView, viewPager, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
