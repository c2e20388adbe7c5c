/*
 * Holds typed references to the root ConstraintLayout and the five TextViews of the
 * mine_service_project_info_item layout. Both inflate overloads inflate that layout and hand the
 * result to bind. bind finds each child by ID and either returns a binding with every field set or
 * throws a NullPointerException naming the missing view. The getRoot result is the view a list
 * adapter or parent container would hold, while the public fields give direct access to each
 * labelled text.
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

/** View binding for the {@code mine_service_project_info_item} layout. */
public final class MineServiceProjectInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView projectDelete;

  @NonNull
  public final TextView projectDescribe;

  @NonNull
  public final TextView projectEdit;

  @NonNull
  public final TextView projectTime;

  @NonNull
  public final TextView projectTitle;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private MineServiceProjectInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView projectDelete, @NonNull TextView projectDescribe,
      @NonNull TextView projectEdit, @NonNull TextView projectTime,
      @NonNull TextView projectTitle) {
    this.rootView = rootView;
    this.projectDelete = projectDelete;
    this.projectDescribe = projectDescribe;
    this.projectEdit = projectEdit;
    this.projectTime = projectTime;
    this.projectTitle = projectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build parent-matching layout params
    // without adding the view; the manual addView below does that only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_service_project_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceProjectInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of ID name, from project_delete to project_title, and
    // each one records its ID in id first; when two views are missing, only the earlier in that
    // order, for example project_edit before project_time, is named in the exception.
    missingId: {
      id = R.id.project_delete;
      TextView projectDelete = ViewBindings.findChildViewById(rootView, id);
      if (projectDelete == null) {
        break missingId;
      }

      id = R.id.project_describe;
      TextView projectDescribe = ViewBindings.findChildViewById(rootView, id);
      if (projectDescribe == null) {
        break missingId;
      }

      id = R.id.project_edit;
      TextView projectEdit = ViewBindings.findChildViewById(rootView, id);
      if (projectEdit == null) {
        break missingId;
      }

      id = R.id.project_time;
      TextView projectTime = ViewBindings.findChildViewById(rootView, id);
      if (projectTime == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new MineServiceProjectInfoItemBinding((ConstraintLayout) rootView, projectDelete,
          projectDescribe, projectEdit, projectTime, projectTitle);
    }
    // Resolves the stored ID to its resource name, so the message points to the missing entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
