/*
 * Holds typed references to a toolbox page's indicator, RecyclerView and two dot views under a
 * LinearLayout root. Inflation always goes through bind, which resolves the four children by ID in
 * a fixed order and throws naming the first one missing. A returned binding therefore has every
 * field non-null.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLView;

public final class AnswerTeacherChatPanelToolboxPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLView dot1;

  @NonNull
  public final BLView dot2;

  private AnswerTeacherChatPanelToolboxPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicator, @NonNull RecyclerView recyclerView, @NonNull BLView dot1,
      @NonNull BLView dot2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.dot1 = dot1;
    this.dot2 = dot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatPanelToolboxPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatPanelToolboxPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached afterwards by addView when
    // attachToParent is set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.answer_teacher_chat_panel_toolbox_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatPanelToolboxPageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here with id left at the missing view. For example, if
    // view_dot2 is absent, the three earlier lookups succeed and the error names view_dot2.
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_dot1;
      BLView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      BLView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new AnswerTeacherChatPanelToolboxPageLayoutBinding((LinearLayout) rootView, indicator,
          recyclerView, dot1, dot2);
    }
    // getResourceName gives the readable package:type/name form of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
