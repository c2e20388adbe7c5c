/*
 * Holds typed references to the views of the mine_edit_experience_dialog layout. Either inflate
 * overload inflates that layout and hands its root to bind. bind looks up thirteen descendants by
 * ID in a fixed order and calls the private constructor only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID not found. The resulting object never
 * changes: two edit fields with tip and title labels, three image views with their own tip and
 * title, and two guidelines, all final and non-null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineEditExperienceDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException even after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText learnContentEd;

  @NonNull
  public final TextView learnContentTip;

  @NonNull
  public final TextView learnContentTitle;

  @NonNull
  public final EditText learnResultEd;

  @NonNull
  public final TextView learnResultTip;

  @NonNull
  public final TextView learnResultTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView proveIv1;

  @NonNull
  public final ImageView proveIv2;

  @NonNull
  public final ImageView proveIv3;

  @NonNull
  public final TextView proveTip;

  @NonNull
  public final TextView proveTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Stores references without checking them; the non-null promise on each field rests on bind, its
   * only caller.
   */
  private MineEditExperienceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText learnContentEd, @NonNull TextView learnContentTip,
      @NonNull TextView learnContentTitle, @NonNull EditText learnResultEd,
      @NonNull TextView learnResultTip, @NonNull TextView learnResultTitle,
      @NonNull Guideline leftGuideline, @NonNull ImageView proveIv1, @NonNull ImageView proveIv2,
      @NonNull ImageView proveIv3, @NonNull TextView proveTip, @NonNull TextView proveTitle,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.learnContentEd = learnContentEd;
    this.learnContentTip = learnContentTip;
    this.learnContentTitle = learnContentTitle;
    this.learnResultEd = learnResultEd;
    this.learnResultTip = learnResultTip;
    this.learnResultTitle = learnResultTitle;
    this.leftGuideline = leftGuideline;
    this.proveIv1 = proveIv1;
    this.proveIv2 = proveIv2;
    this.proveIv3 = proveIv3;
    this.proveTip = proveTip;
    this.proveTitle = proveTitle;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditExperienceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditExperienceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create layout params
    // suited to that parent, and attaching by hand below keeps the returned view the layout's own
    // root, since inflating with attach set would return parent instead.
    View root = inflater.inflate(R.layout.mine_edit_experience_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditExperienceDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first absent view: if the two learn_content views before it exist but
      // learn_content_title does not, the block is left with id equal to R.id.learn_content_title
      // and the ten later IDs are never checked.
      id = R.id.learn_content_ed;
      EditText learnContentEd = ViewBindings.findChildViewById(rootView, id);
      if (learnContentEd == null) {
        break missingId;
      }

      id = R.id.learn_content_tip;
      TextView learnContentTip = ViewBindings.findChildViewById(rootView, id);
      if (learnContentTip == null) {
        break missingId;
      }

      id = R.id.learn_content_title;
      TextView learnContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnContentTitle == null) {
        break missingId;
      }

      id = R.id.learn_result_ed;
      EditText learnResultEd = ViewBindings.findChildViewById(rootView, id);
      if (learnResultEd == null) {
        break missingId;
      }

      id = R.id.learn_result_tip;
      TextView learnResultTip = ViewBindings.findChildViewById(rootView, id);
      if (learnResultTip == null) {
        break missingId;
      }

      id = R.id.learn_result_title;
      TextView learnResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnResultTitle == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.prove_iv1;
      ImageView proveIv1 = ViewBindings.findChildViewById(rootView, id);
      if (proveIv1 == null) {
        break missingId;
      }

      id = R.id.prove_iv2;
      ImageView proveIv2 = ViewBindings.findChildViewById(rootView, id);
      if (proveIv2 == null) {
        break missingId;
      }

      id = R.id.prove_iv3;
      ImageView proveIv3 = ViewBindings.findChildViewById(rootView, id);
      if (proveIv3 == null) {
        break missingId;
      }

      id = R.id.prove_tip;
      TextView proveTip = ViewBindings.findChildViewById(rootView, id);
      if (proveTip == null) {
        break missingId;
      }

      id = R.id.prove_title;
      TextView proveTitle = ViewBindings.findChildViewById(rootView, id);
      if (proveTitle == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new MineEditExperienceDialogBinding((ConstraintLayout) rootView, learnContentEd,
          learnContentTip, learnContentTitle, learnResultEd, learnResultTip, learnResultTitle,
          leftGuideline, proveIv1, proveIv2, proveIv3, proveTip, proveTitle, rightGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so the traced case reports an entry of learn_content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
