/*
 * Binds the evaluation result dialog layout: a BLConstraintLayout root with a RatingBarView score
 * bar, a close button, and title and content text views. bind looks these up by id in a fixed
 * order and keeps them in final fields. The first id it cannot find ends the lookups and is named
 * in a thrown NullPointerException.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.RatingBarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class CallDialogEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  @NonNull
  public final RatingBarView evaluateScoreBar;

  @NonNull
  public final BLTextView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private CallDialogEvaluationResultBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RatingBarView evaluateScoreBar, @NonNull BLTextView closeButton,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.root = rootView;
    this.evaluateScoreBar = evaluateScoreBar;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallDialogEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_dialog_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogEvaluationResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The order is score bar, close, content, title; a layout missing rbv_evaluate_score reports
    // it without checking the other three.
    missingId: {
      id = R.id.rbv_evaluate_score;
      RatingBarView evaluateScoreBar = rootView.findViewById(id);
      if (evaluateScoreBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BLTextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, or the cast throws ClassCastException after all
      // four children were found.
      return new CallDialogEvaluationResultBinding((BLConstraintLayout) rootView, evaluateScoreBar,
          closeButton, contentText, titleText);
    }
    // The message uses the full resource name of the missing view, in package:id/entry form, such
    // as the one for tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
