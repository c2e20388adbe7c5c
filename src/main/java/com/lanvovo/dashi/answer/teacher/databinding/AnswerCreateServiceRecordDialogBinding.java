/*
 * Holds typed references to the views of the answer_create_service_record_dialog layout, whose
 * root is a BLConstraintLayout. inflate creates the tree, and bind casts the root and resolves a
 * close icon, a list and a title by id. It throws a NullPointerException naming the first missing
 * one.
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

public final class AnswerCreateServiceRecordDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  /**
   * The same view as root, because bind passes the cast rootView for both.
   */
  @NonNull
  public final BLConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BaseListView contentList;

  @NonNull
  public final TextView titleText;

  private AnswerCreateServiceRecordDialogBinding(@NonNull BLConstraintLayout root,
      @NonNull BLConstraintLayout dialogLayout, @NonNull ImageView ivClose,
      @NonNull BaseListView contentList, @NonNull TextView titleText) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.ivClose = ivClose;
    this.contentList = contentList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceRecordDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceRecordDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so the call returns the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.answer_create_service_record_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceRecordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The cast happens first, so a root of the wrong type fails with ClassCastException before
      // any lookup.
      BLConstraintLayout dialogLayout = (BLConstraintLayout) rootView;

      // ivClose, rvContent and tvTitle are ids that other layouts also use. Limiting each lookup
      // to rootView keeps them apart.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      BaseListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AnswerCreateServiceRecordDialogBinding((BLConstraintLayout) rootView, dialogLayout,
          ivClose, contentList, titleText);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
