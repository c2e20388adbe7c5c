/*
 * Binds the answer_teacher_ask_press_info_item layout, whose ConstraintLayout root holds seven
 * children, to fields: the TextViews askDate, pressContent and serviceType, the RecyclerView
 * imageList, and three Guidelines. Fields, lookups and constructor arguments all follow the
 * alphabetical order of the layout ids rather than grouping by type. inflate inflates the layout
 * unattached and optionally attaches it. bind then checks all seven ids and throws on the first
 * one that is absent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskPressInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askDate;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView pressContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final Guideline topGuideline;

  private AnswerTeacherAskPressInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askDate, @NonNull RecyclerView imageList,
      @NonNull Guideline leftGuideline, @NonNull TextView pressContent,
      @NonNull Guideline rightGuideline, @NonNull TextView serviceType,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.askDate = askDate;
    this.imageList = imageList;
    this.leftGuideline = leftGuideline;
    this.pressContent = pressContent;
    this.rightGuideline = rightGuideline;
    this.serviceType = serviceType;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskPressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskPressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Joining the parent is a separate addView,
    // so bind is handed the item root and not the parent.
    View root = inflater.inflate(R.layout.answer_teacher_ask_press_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskPressInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ask_date;
      TextView askDate = ViewBindings.findChildViewById(rootView, id);
      if (askDate == null) {
        break missingId;
      }

      id = R.id.image_list;
      // The view under image_list must be a RecyclerView or a subclass of it. Another widget with
      // that id fails this assignment with a ClassCastException instead of producing the
      // missing-id error.
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // Guidelines count as required views: deleting left_guideline from the layout makes bind
      // throw with its name, even when every TextView is present.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.press_content;
      TextView pressContent = ViewBindings.findChildViewById(rootView, id);
      if (pressContent == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Because the arguments follow id order, Guidelines and TextViews alternate. Swapping two
      // arguments of the same type, such as pressContent and serviceType, would compile and
      // silently bind the wrong views.
      return new AnswerTeacherAskPressInfoItemBinding((ConstraintLayout) rootView, askDate,
          imageList, leftGuideline, pressContent, rightGuideline, serviceType, topGuideline);
    }
    // Only the first missing id in alphabetical lookup order is reported. For example, with
    // press_content and service_type both absent, the message names press_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
