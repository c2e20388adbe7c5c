/*
 * Gives typed access to an operate item rooted in a FrameLayout that holds two required TextViews.
 * inflate builds the tree and passes it to bind, which finds divider first and operate second
 * before it constructs the binding. A missing view makes bind throw instead of returning a partly
 * filled binding.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveTeacherDialogOperateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * divider is looked up as a TextView, so the view under R.id.divider must be a TextView or
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView operate;

  private LiveTeacherDialogOperateItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView divider, @NonNull TextView operate) {
    this.rootView = rootView;
    this.divider = divider;
    this.operate = operate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTeacherDialogOperateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTeacherDialogOperateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_teacher_dialog_operate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTeacherDialogOperateItemBinding bind(@NonNull View rootView) {
    // Holds whichever ID was checked last, so after a break it names the missing view; if operate
    // is absent, the message reports R.id.operate.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = rootView.findViewById(id);
      if (operate == null) {
        break missingId;
      }

      // The root must be the FrameLayout the getRoot return type promises, or the cast throws.
      return new LiveTeacherDialogOperateItemBinding((FrameLayout) rootView, divider, operate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
