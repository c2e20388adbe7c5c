/*
 * Collects the nine named children of a mine_complain_fragment layout, which has a LinearLayout
 * root, into one binding that does not change. inflate creates the views and hands the root to
 * bind. bind looks up each id in turn and builds the binding only if all nine exist; otherwise it
 * throws with the resource name of the first missing one. Each field keeps the exact subtype that
 * bind assigned: text views, one EditText and three Guidelines.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineComplainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView although it is bound to id commit, so the view at that id must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView reasonText;

  /**
   * The EditText at reason_input, the only editable view in this binding.
   */
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tipText;

  /**
   * Guidelines are layout aids, but bind checks them like any other view, so they must be present.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView userEvaluate;

  @NonNull
  public final TextView userEvaluateContent;

  private MineComplainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull Guideline leftGuideline,
      @NonNull TextView reasonText, @NonNull EditText reasonInput,
      @NonNull Guideline rightGuideline, @NonNull TextView tipText, @NonNull Guideline topGuideline,
      @NonNull TextView userEvaluate, @NonNull TextView userEvaluateContent) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.leftGuideline = leftGuideline;
    this.reasonText = reasonText;
    this.reasonInput = reasonInput;
    this.rightGuideline = rightGuideline;
    this.tipText = tipText;
    this.topGuideline = topGuideline;
    this.userEvaluate = userEvaluate;
    this.userEvaluateContent = userEvaluateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so that attaching, when wanted, happens through addView below.
    View root = inflater.inflate(R.layout.mine_complain_fragment, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Nine lookups run in a fixed order. For example, if both tip and user_evaluate are absent,
      // id still holds tip when the break happens, so tip is the id reported.
      id = R.id.commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mine_tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.user_evaluate;
      TextView userEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (userEvaluate == null) {
        break missingId;
      }

      id = R.id.user_evaluate_content;
      TextView userEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (userEvaluateContent == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException here.
      return new MineComplainFragmentBinding((LinearLayout) rootView, commitButton, leftGuideline,
          reasonText, reasonInput, rightGuideline, tipText, topGuideline, userEvaluate,
          userEvaluateContent);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
