/*
 * Binds the message_more_pop_window layout, a LinearLayout with two text views, to the fields
 * tvClear and tvRed. The binding is built either by inflate, which creates the tree and passes it
 * to bind, or by bind on an existing view; bind throws if either view is absent.
 */
package com.lanvovo.dashi.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.message.R;

public final class MessageMorePopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRed;

  private MessageMorePopWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMorePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMorePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time, so the parent only shapes the layout params; the view
    // becomes the parent's child only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_more_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMorePopWindowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Two lookups in order, tv_clear then tv_red; if both are absent only tv_clear is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      return new MessageMorePopWindowBinding((LinearLayout) rootView, tvClear, tvRed);
    }
    // The exception type is NullPointerException even though the cause is an absent view, so code
    // that catches by type must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
