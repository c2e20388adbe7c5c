/*
 * Wraps the inflated evaluation layout, whose root is a ConstraintLayout, and exposes its submit
 * text, content edit box, rating bar and title as fields. Both inflate overloads pass the new view
 * to bind, which finds every child by ID once. Callers then read the fields instead of searching
 * the tree again, and getRoot returns the root.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.RatingBarView;

public final class LiveRoomEvalutateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText evaluateContent;

  @NonNull
  public final RatingBarView ratingbar;

  @NonNull
  public final TextView title;

  private LiveRoomEvalutateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
      @NonNull EditText evaluateContent, @NonNull RatingBarView ratingbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.evaluateContent = evaluateContent;
    this.ratingbar = ratingbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEvalutateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build matching LayoutParams; the view is then
   * added by hand when attachToParent is true. A true flag with a null parent therefore throws at
   * addView.
   */
  @NonNull
  public static LiveRoomEvalutateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_evalutate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomEvalutateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run in field order, and each failure jumps past the constructor with id still
    // holding the missing ID. If both commit and title are absent, the message names commit.
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      EditText evaluateContent = rootView.findViewById(id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBarView ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new LiveRoomEvalutateBinding((ConstraintLayout) rootView, commit, evaluateContent,
          ratingbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
