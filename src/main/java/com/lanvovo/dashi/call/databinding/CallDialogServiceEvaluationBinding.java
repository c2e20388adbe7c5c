/*
 * Collects the input, rating and label views of the call_dialog_service_evaluation layout, whose
 * root is a BLConstraintLayout from the background library. inflate builds the layout and defers
 * to bind, which looks up seven children by id. bind leaves the block on the first null and
 * otherwise returns one holder. A missing child becomes a NullPointerException naming that id, and
 * since the fields are final a binding keeps the views of the one root it was made from.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.RatingBarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class CallDialogServiceEvaluationBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The field names differ from the ids: contentEdit comes from et_content, evaluateContainer from
   * ll_evaluate_container and evaluateScore from rbv_evaluate_score.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final BLLinearLayout evaluateContainer;

  @NonNull
  public final RatingBarView evaluateScore;

  @NonNull
  public final TextView rateCallTip;

  @NonNull
  public final TextView serviceEvaluationTitle;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final BLTextView tvSubmit;

  private CallDialogServiceEvaluationBinding(@NonNull BLConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull BLLinearLayout evaluateContainer,
      @NonNull RatingBarView evaluateScore, @NonNull TextView rateCallTip,
      @NonNull TextView serviceEvaluationTitle, @NonNull TextView tvEvaluateCount,
      @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.evaluateContainer = evaluateContainer;
    this.evaluateScore = evaluateScore;
    this.rateCallTip = rateCallTip;
    this.serviceEvaluationTitle = serviceEvaluationTitle;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_dialog_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogServiceEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      // Each lookup searches the whole tree below rootView, so these children may sit at any depth
      // inside the layout.
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_container;
      BLLinearLayout evaluateContainer = rootView.findViewById(id);
      if (evaluateContainer == null) {
        break missingId;
      }

      id = R.id.rbv_evaluate_score;
      RatingBarView evaluateScore = rootView.findViewById(id);
      if (evaluateScore == null) {
        break missingId;
      }

      // tv_evaluate_count is checked before tv_rate_call_tip, even though the constructor takes
      // rateCallTip first. The lookup order decides which id is reported when both are absent.
      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = rootView.findViewById(id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_rate_call_tip;
      TextView rateCallTip = rootView.findViewById(id);
      if (rateCallTip == null) {
        break missingId;
      }

      id = R.id.tv_service_evaluation_title;
      TextView serviceEvaluationTitle = rootView.findViewById(id);
      if (serviceEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // tvSubmit is typed as BLTextView, so a plain TextView under tv_submit would fail this
      // assignment with ClassCastException rather than raise a missing-view error.
      BLTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout only here, after every lookup. The arguments follow
      // the constructor's order, not the lookup order.
      return new CallDialogServiceEvaluationBinding((BLConstraintLayout) rootView, contentEdit,
          evaluateContainer, evaluateScore, rateCallTip, serviceEvaluationTitle, tvEvaluateCount,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
