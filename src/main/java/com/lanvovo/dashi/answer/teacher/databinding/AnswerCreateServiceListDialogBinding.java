/*
 * Holds typed references to the views of the answer_create_service_list_dialog layout, whose root
 * is a BLConstraintLayout. inflate builds the view tree and passes it to bind. bind resolves a
 * list, a close icon and three text views by id. It throws a NullPointerException naming the first
 * one that is missing.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;
import com.noober.background.view.BLConstraintLayout;

public final class AnswerCreateServiceListDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  /**
   * Bound to R.id.baseListView. Several field names here differ from their ids, so match fields to
   * the layout by the ids used in bind.
   */
  @NonNull
  public final BaseListView listView;

  /**
   * The root itself, cast in bind, rather than a child view.
   */
  @NonNull
  public final BLConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvApplyRecord;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private AnswerCreateServiceListDialogBinding(@NonNull BLConstraintLayout root,
      @NonNull BaseListView listView, @NonNull BLConstraintLayout dialogLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvApplyRecord, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.root = root;
    this.listView = listView;
    this.dialogLayout = dialogLayout;
    this.ivClose = ivClose;
    this.tvApplyRecord = tvApplyRecord;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root the parent's layout params
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.answer_create_service_list_dialog, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The list is looked up before the root is cast. A missing baseListView is therefore
      // reported even if the root has the wrong type. Otherwise a root of the wrong type throws
      // ClassCastException at the cast below.
      id = R.id.baseListView;
      BaseListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      BLConstraintLayout dialogLayout = (BLConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvApplyRecord;
      TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      // tipText and titleText come from the ids tvTip and tvTitle.
      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AnswerCreateServiceListDialogBinding((BLConstraintLayout) rootView, listView,
          dialogLayout, ivClose, tvApplyRecord, tipText, titleText);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
