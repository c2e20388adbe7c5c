/*
 * Binds the live_dialog_svip_layout layout, a LinearLayout root with a title, a description text
 * and a bottom view. bind resolves the children by id in the order bottomView, desc, title, and
 * throws a NullPointerException naming the first one missing.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.live.R;

public final class LiveDialogSvipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this id binds.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private LiveDialogSvipLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull TextView desc, @NonNull LinearLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.desc = desc;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogSvipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogSvipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_svip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogSvipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child, so it and getRoot return the same object
      // and it can never be reported missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiveDialogSvipLayoutBinding((LinearLayout) rootView, bottomView, desc,
          contentLayout, title);
    }
    // id holds the view that was not found, because each break leaves the block right after that
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
