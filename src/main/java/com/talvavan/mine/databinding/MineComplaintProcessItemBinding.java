/*
 * Wraps the mine_complaint_process_item layout: it holds the root ConstraintLayout and eleven
 * named descendants. These include a text input, a radio group with two radio buttons, three
 * guidelines and a submit text view. Both inflate overloads end in bind, which performs every
 * lookup once. bind either returns a binding with all eleven fields set or throws, so callers
 * never receive a partly filled one. Each instance only keeps its own final view references;
 * nothing is shared between instances.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineComplaintProcessItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type lets callers use
   * the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText communicationInput;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView minePen;

  @NonNull
  public final RadioButton noRefundRadio;

  @NonNull
  public final RadioGroup refundGroup;

  @NonNull
  public final RadioButton refundRadio;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView sweetTip;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private MineComplaintProcessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText communicationInput,
      @NonNull Guideline leftGuideline, @NonNull ImageView minePen,
      @NonNull RadioButton noRefundRadio, @NonNull RadioGroup refundGroup,
      @NonNull RadioButton refundRadio, @NonNull Guideline rightGuideline,
      @NonNull TextView submit, @NonNull TextView sweetTip, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.communicationInput = communicationInput;
    this.leftGuideline = leftGuideline;
    this.minePen = minePen;
    this.noRefundRadio = noRefundRadio;
    this.refundGroup = refundGroup;
    this.refundRadio = refundRadio;
    this.rightGuideline = rightGuideline;
    this.submit = submit;
    this.sweetTip = sweetTip;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static MineComplaintProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true returns the parent instead of
    // the layout root, and bind needs the root itself; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.mine_complaint_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout; any other root class throws
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static MineComplaintProcessItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup so it still holds the failing ID after a break. For
      // example, if cl_input and communication_input are found but left_guideline is not, id is
      // R.id.left_guideline when control leaves the block.
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.communication_input;
      EditText communicationInput = ViewBindings.findChildViewById(rootView, id);
      if (communicationInput == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The field is named minePen, but the layout ID it is bound from is mine_iv_pen.
      id = R.id.mine_iv_pen;
      ImageView minePen = ViewBindings.findChildViewById(rootView, id);
      if (minePen == null) {
        break missingId;
      }

      id = R.id.no_refund_radio;
      RadioButton noRefundRadio = ViewBindings.findChildViewById(rootView, id);
      if (noRefundRadio == null) {
        break missingId;
      }

      id = R.id.refund_group;
      RadioGroup refundGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundGroup == null) {
        break missingId;
      }

      id = R.id.refund_radio;
      RadioButton refundRadio = ViewBindings.findChildViewById(rootView, id);
      if (refundRadio == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sweet_tip;
      TextView sweetTip = ViewBindings.findChildViewById(rootView, id);
      if (sweetTip == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new MineComplaintProcessItemBinding((ConstraintLayout) rootView, clInput,
          communicationInput, leftGuideline, minePen, noRefundRadio, refundGroup, refundRadio,
          rightGuideline, submit, sweetTip, topGuideline);
    }
    // Turns the numeric ID into a package:id/entry name, so the message ends in, for example,
    // id/left_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
