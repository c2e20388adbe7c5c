/*
 * Binds the mine_complaint_status_item layout, whose LinearLayout root holds a single text view,
 * status_one. Both inflate overloads end in bind. bind returns a binding only when that child is
 * present and otherwise throws a NullPointerException naming its ID.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineComplaintStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusOne;

  private MineComplaintStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusOne) {
    this.rootView = rootView;
    this.statusOne = statusOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_complaint_status_item, parent, false);
    // Attaching is done here rather than by the inflater so bind still receives the layout root; a
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.status_one;
      TextView statusOne = ViewBindings.findChildViewById(rootView, id);
      if (statusOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineComplaintStatusItemBinding((LinearLayout) rootView, statusOne);
    }
    // Produces a name ending in id/status_one for the exception message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
