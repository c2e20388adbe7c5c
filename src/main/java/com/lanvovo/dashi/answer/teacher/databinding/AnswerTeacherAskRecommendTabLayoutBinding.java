/*
 * Holds the ConstraintLayout root of the recommend tab layout and its two TextViews, allRecommend
 * and myRecommend. Inflation always goes through bind, which looks up both ids and builds the
 * holder, or throws a NullPointerException naming the first id it cannot find.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskRecommendTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allRecommend;

  @NonNull
  public final TextView myRecommend;

  private AnswerTeacherAskRecommendTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRecommend, @NonNull TextView myRecommend) {
    this.rootView = rootView;
    this.allRecommend = allRecommend;
    this.myRecommend = myRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecommendTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so layout params and attachment are
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecommendTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated tab root, not the parent, is what reaches bind;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.answer_teacher_ask_recommend_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecommendTabLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // all_recommend is checked before my_recommend, so if both views are absent the error names
    // all_recommend alone.
    missingId: {
      id = R.id.all_recommend;
      TextView allRecommend = ViewBindings.findChildViewById(rootView, id);
      if (allRecommend == null) {
        break missingId;
      }

      id = R.id.my_recommend;
      TextView myRecommend = ViewBindings.findChildViewById(rootView, id);
      if (myRecommend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; both TextViews are known
      // non-null by this point.
      return new AnswerTeacherAskRecommendTabLayoutBinding((ConstraintLayout) rootView, allRecommend,
          myRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
