/*
 * Wraps a tools item whose ConstraintLayout root holds an icon, a name label and a
 * CircleProgressWithTextView. Callers get a binding from either inflate overload or by passing an
 * existing view to bind. bind checks the three children in the order icon, name, progress, and
 * throws for the first one not found, so a returned binding never has a null field.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.CircleProgressWithTextView;

public final class LiveTeacherToolsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Typed to the custom CircleProgressWithTextView, so the layout must use that class or a
   * subclass under R.id.progress.
   */
  @NonNull
  public final CircleProgressWithTextView progress;

  private LiveTeacherToolsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull CircleProgressWithTextView progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTeacherToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTeacherToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false only affects layout params; when attachToParent is true,
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_teacher_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTeacherToolsItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break carries the missing view's ID to the exception: a
    // layout without icon reports R.id.icon and skips the name and progress lookups.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressWithTextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the cast requires a
      // ConstraintLayout root.
      return new LiveTeacherToolsItemBinding((ConstraintLayout) rootView, icon, name, progress);
    }
    // getResourceName resolves the numeric ID to its resource name so the message reads as the
    // layout's ID, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
