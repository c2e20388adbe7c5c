/*
 * Holds typed references to the seven views of the mine_edit_service_project_dialog layout: two
 * edit fields, three text views and two guidelines. Either inflate overload inflates the layout
 * and passes its root to bind, which looks each view up by ID in order. The binding is constructed
 * only if all are found, so every field is non-null; the first absent ID ends the search with a
 * NullPointerException that names it.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineEditServiceProjectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so they are found and null-checked like the rest; a layout lacking
   * either guideline ID fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final EditText projectDescribeEd;

  @NonNull
  public final TextView projectDescribeTip;

  @NonNull
  public final TextView projectDescribeTitle;

  @NonNull
  public final EditText projectNameEd;

  @NonNull
  public final TextView projectNameTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private MineEditServiceProjectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull EditText projectDescribeEd,
      @NonNull TextView projectDescribeTip, @NonNull TextView projectDescribeTitle,
      @NonNull EditText projectNameEd, @NonNull TextView projectNameTitle,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.projectDescribeEd = projectDescribeEd;
    this.projectDescribeTip = projectDescribeTip;
    this.projectDescribeTitle = projectDescribeTitle;
    this.projectNameEd = projectNameEd;
    this.projectNameTitle = projectNameTitle;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditServiceProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditServiceProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below rather than by the inflater, so the view handed to bind
    // is the layout root and not parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_edit_service_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditServiceProjectDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Example: if left_guideline and project_describe_ed exist but project_describe_tip does
      // not, the block is left with id equal to R.id.project_describe_tip, and the four IDs after
      // it are never checked.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.project_describe_ed;
      EditText projectDescribeEd = ViewBindings.findChildViewById(rootView, id);
      if (projectDescribeEd == null) {
        break missingId;
      }

      id = R.id.project_describe_tip;
      TextView projectDescribeTip = ViewBindings.findChildViewById(rootView, id);
      if (projectDescribeTip == null) {
        break missingId;
      }

      id = R.id.project_describe_title;
      TextView projectDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectDescribeTitle == null) {
        break missingId;
      }

      id = R.id.project_name_ed;
      EditText projectNameEd = ViewBindings.findChildViewById(rootView, id);
      if (projectNameEd == null) {
        break missingId;
      }

      id = R.id.project_name_title;
      TextView projectNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTitle == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new MineEditServiceProjectDialogBinding((ConstraintLayout) rootView, leftGuideline,
          projectDescribeEd, projectDescribeTip, projectDescribeTitle, projectNameEd,
          projectNameTitle, rightGuideline);
    }
    // getResourceName gives the form package:id/entry, so that example's message ends in
    // project_describe_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
