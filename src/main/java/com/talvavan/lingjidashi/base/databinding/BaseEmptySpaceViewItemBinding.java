/*
 * Binds the layout base_empty_space_view_item, which has a ConstraintLayout root and one TextView
 * with the ID tv_space. bind fails with a NullPointerException naming tv_space if that view is
 * absent; otherwise both inflate overloads return a binding whose getRoot gives the root.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseEmptySpaceViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpace;

  private BaseEmptySpaceViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptySpaceViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptySpaceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, and the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.base_empty_space_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptySpaceViewItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.tv_space when the error path below runs.
      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // tv_space was found.
      return new BaseEmptySpaceViewItemBinding((ConstraintLayout) rootView, tvSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
