/*
 * Gives typed access to the review guide layout, whose only required child is the clNextStep
 * container under a LinearLayout root. Both inflate methods end in bind, which finds that one
 * child by id, or throws NullPointerException with its resource name.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineCustomerReviewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clNextStep;

  private MineCustomerReviewGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout clNextStep) {
    this.rootView = rootView;
    this.clNextStep = clNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCustomerReviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCustomerReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately so that bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.mine_customer_review_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCustomerReviewGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path below can name it. With a single lookup,
    // that is always R.id.clNextStep.
    int id;
    missingId: {
      id = R.id.clNextStep;
      // The inferred BLConstraintLayout cast throws ClassCastException if the view under this id
      // is of another type.
      BLConstraintLayout clNextStep = ViewBindings.findChildViewById(rootView, id);
      if (clNextStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and it is cast only after the child is found.
      return new MineCustomerReviewGuideBinding((LinearLayout) rootView, clNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
