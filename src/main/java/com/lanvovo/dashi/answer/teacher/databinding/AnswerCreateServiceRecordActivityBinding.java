/*
 * Holds typed references to the views of the answer_create_service_record_activity layout, whose
 * root is a BLConstraintLayout. inflate creates the tree and passes it to bind. bind casts the
 * root, then resolves a title bar, a close icon, a list and a title text by id. It throws a
 * NullPointerException with the name of the first missing id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;
import com.noober.background.view.BLConstraintLayout;

public final class AnswerCreateServiceRecordActivityBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  /**
   * The root itself, so the same view is held both here and in root.
   */
  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound to R.id.rvContent. The generic lookup result is cast to BaseListView on assignment, so
   * that id must refer to a BaseListView in the layout.
   */
  @NonNull
  public final BaseListView contentList;

  @NonNull
  public final TextView titleText;

  private AnswerCreateServiceRecordActivityBinding(@NonNull BLConstraintLayout root,
      @NonNull BLConstraintLayout contentLayout, @NonNull ConstraintLayout titleBarLayout,
      @NonNull ImageView closeImage, @NonNull BaseListView contentList,
      @NonNull TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleBarLayout = titleBarLayout;
    this.closeImage = closeImage;
    this.contentList = contentList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // still returns the root.
    View root = inflater.inflate(R.layout.answer_create_service_record_activity, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before any
      // lookup.
      BLConstraintLayout contentLayout = (BLConstraintLayout) rootView;

      // The checks run in the order clTitleBar, ivClose, rvContent, tvTitle, and the first absent
      // id is the one reported.
      id = R.id.clTitleBar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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

      return new AnswerCreateServiceRecordActivityBinding((BLConstraintLayout) rootView,
          contentLayout, titleBarLayout, closeImage, contentList, titleText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
