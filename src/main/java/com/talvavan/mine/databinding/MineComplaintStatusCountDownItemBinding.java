/*
 * Binds the mine_complaint_status_count_down_item layout, whose LinearLayout root holds two text
 * views, go_process and status_one. Both inflate overloads funnel into bind. bind looks up each
 * child once and either returns a complete binding or throws, naming the first ID it could not
 * find.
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

public final class MineComplaintStatusCountDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goProcess;

  @NonNull
  public final TextView statusOne;

  private MineComplaintStatusCountDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goProcess, @NonNull TextView statusOne) {
    this.rootView = rootView;
    this.goProcess = goProcess;
    this.statusOne = statusOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. A given parent
    // only supplies LayoutParams, and addView below needs it non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_complaint_status_count_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintStatusCountDownItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // go_process is looked up first, so if both children are absent the message names
      // go_process.
      id = R.id.go_process;
      TextView goProcess = ViewBindings.findChildViewById(rootView, id);
      if (goProcess == null) {
        break missingId;
      }

      id = R.id.status_one;
      TextView statusOne = ViewBindings.findChildViewById(rootView, id);
      if (statusOne == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of any other class throws
      // ClassCastException.
      return new MineComplaintStatusCountDownItemBinding((LinearLayout) rootView, goProcess,
          statusOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
