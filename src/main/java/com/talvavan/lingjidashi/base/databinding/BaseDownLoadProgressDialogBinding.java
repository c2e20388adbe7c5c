/*
 * Binds the layout base_down_load_progress_dialog and gives callers its close icon, progress bar
 * and title under a ConstraintLayout root. bind looks the three children up in order and stops at
 * the first absent one, turning its ID into a resource name for the exception message. inflate is
 * a thin front end that creates the layout and then calls bind.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseDownLoadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private BaseDownLoadProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDownLoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDownLoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is a separate addView step below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.base_down_load_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDownLoadProgressDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If close was found but progress_bar was not, the break leaves id at R.id.progress_bar and
      // the title lookup never runs.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BaseDownLoadProgressDialogBinding((ConstraintLayout) rootView, close, progressBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
