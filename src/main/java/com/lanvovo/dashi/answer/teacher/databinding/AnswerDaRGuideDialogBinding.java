/*
 * Holds the single required view of the answer_da_r_guide_dialog layout, a BLTextView inside a
 * LinearLayout root. inflate creates the tree, and bind either wraps it or throws a
 * NullPointerException naming the missing view.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerDaRGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to R.id.knownTv.
   */
  @NonNull
  public final BLTextView knownText;

  private AnswerDaRGuideDialogBinding(@NonNull LinearLayout root, @NonNull BLTextView knownText) {
    this.root = root;
    this.knownText = knownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerDaRGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDaRGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only, so the inflated root, not parent, is returned.
    View root = inflater.inflate(R.layout.answer_da_r_guide_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDaRGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that was not found.
    int id;
    missingId: {
      id = R.id.knownTv;
      // This is the only lookup. If it is absent, id still holds R.id.knownTv and the message
      // names it.
      BLTextView knownText = ViewBindings.findChildViewById(rootView, id);
      if (knownText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AnswerDaRGuideDialogBinding((LinearLayout) rootView, knownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
