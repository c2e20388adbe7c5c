/*
 * Holds typed references to the two consult image views of the default wheat layout, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * images by id and throws if either is missing, so both fields are always set.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveDefaultWheatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivOneToOneConsult;

  private LiveDefaultWheatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConsult, @NonNull ImageView ivOneToOneConsult) {
    this.rootView = rootView;
    this.ivConsult = ivConsult;
    this.ivOneToOneConsult = ivOneToOneConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDefaultWheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDefaultWheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation and only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_default_wheat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDefaultWheatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each of the two lookups, so after a break it names whichever image was
    // missing, iv_consult being checked first.
    missingId: {
      id = R.id.iv_consult;
      ImageView ivConsult = rootView.findViewById(id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_one_to_one_consult;
      ImageView ivOneToOneConsult = rootView.findViewById(id);
      if (ivOneToOneConsult == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LiveDefaultWheatLayoutBinding((ConstraintLayout) rootView, ivConsult,
          ivOneToOneConsult);
    }
    // The exception message ends with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
