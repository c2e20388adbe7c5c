/*
 * Wraps the mine_complaint_fragment layout: a ConstraintLayout root that holds a
 * ControllerViewPager, a ControllerTab and four text views. Both inflate overloads end in bind.
 * bind finds the six views by id in a fixed order and returns a binding only when all six exist.
 * Otherwise it throws a NullPointerException built from the resource name of the first id that
 * failed. The binding keeps no other state, so each instance stays tied to the one view tree it
 * was built from.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class MineComplaintFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id pager and typed as ControllerViewPager; a view of another type at that id fails in
   * bind.
   */
  @NonNull
  public final ControllerViewPager viewPager;

  @NonNull
  public final ControllerTab tabLayout;

  @NonNull
  public final TextView complainedText;

  @NonNull
  public final TextView complainingText;

  @NonNull
  public final TextView recordText;

  /**
   * Bound to tv_unread_count. Like the other fields, it is never null once the binding is
   * constructed.
   */
  @NonNull
  public final TextView unreadCountText;

  private MineComplaintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerViewPager viewPager, @NonNull ControllerTab tabLayout,
      @NonNull TextView complainedText, @NonNull TextView complainingText,
      @NonNull TextView recordText, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.complainedText = complainedText;
    this.complainingText = complainingText;
    this.recordText = recordText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled below through addView, so false is always passed here.
    View root = inflater.inflate(R.layout.mine_complaint_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // pager is looked up first and tv_unread_count last. So if pager and tab_layout are both
      // absent, the message names pager.
      id = R.id.pager;
      ControllerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ControllerTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_complained;
      TextView complainedText = ViewBindings.findChildViewById(rootView, id);
      if (complainedText == null) {
        break missingId;
      }

      id = R.id.tv_complaining;
      TextView complainingText = ViewBindings.findChildViewById(rootView, id);
      if (complainingText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MineComplaintFragmentBinding((ConstraintLayout) rootView, viewPager, tabLayout,
          complainedText, complainingText, recordText, unreadCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
