/*
 * Wraps the call_reward_item layout: inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up each required child by id and keeps it in a public final field,
 * so callers reach the views without their own lookups. The root is a BLConstraintLayout and is
 * exposed twice, through getRoot and through containerLayout, which hold the same object.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class CallRewardItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout containerLayout;

  @NonNull
  public final BLTextView content;

  @NonNull
  public final ImageView contentTriangleView;

  private CallRewardItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout containerLayout, @NonNull BLTextView content,
      @NonNull ImageView contentTriangleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.content = content;
    this.contentTriangleView = contentTriangleView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; attaching happens just below, only on request, and then parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.call_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-id message.
      BLConstraintLayout containerLayout = (BLConstraintLayout) rootView;

      id = R.id.content;
      BLTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_triangle_view;
      ImageView contentTriangleView = rootView.findViewById(id);
      if (contentTriangleView == null) {
        break missingId;
      }

      return new CallRewardItemBinding((BLConstraintLayout) rootView, containerLayout, content,
          contentTriangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
