/*
 * Gives typed access to the child views of the order_list_item layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up twelve child ids in a fixed order and stops at the first
 * one that is absent. The resulting object holds only these view references, all taken once at
 * construction, so a caller can keep it and reuse the fields without searching the tree again.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.order.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public final class OrderListItemBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot hands it back for adding to
   * a container.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BLFrameLayout infoLayout;

  /**
   * The three Guideline fields are checked like the visible views, so a layout without any one of
   * them fails bind just the same.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView priorityIv;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final BLTextView deleteContent;

  @NonNull
  public final BLTextView serviceType;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private OrderListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView askContent,
      @NonNull RCImageView avatar, @NonNull FrameLayout flContainer,
      @NonNull BLFrameLayout infoLayout, @NonNull Guideline leftGuideline,
      @NonNull ImageView levelIv, @NonNull TextView nickname, @NonNull ImageView priorityIv,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull BLTextView deleteContent, @NonNull BLTextView serviceType) {
    this.rootLayout = rootLayout;
    this.askContent = askContent;
    this.avatar = avatar;
    this.flContainer = flContainer;
    this.infoLayout = infoLayout;
    this.leftGuideline = leftGuideline;
    this.levelIv = levelIv;
    this.nickname = nickname;
    this.priorityIv = priorityIv;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.deleteContent = deleteContent;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking for no attach lets the inflater build layout params for
    // the parent's type, and the flag below decides attachment. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same lookups as a view tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if ask_content is found but avatar is not, id still holds R.id.avatar when the
    // break runs, so the exception below names avatar and the ten later ids are never looked up.
    missingId: {
      id = R.id.ask_content;
      TextView askContent = ViewBindings.findChildViewById(rootView, id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.info_layout;
      BLFrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.priority_iv;
      ImageView priorityIv = ViewBindings.findChildViewById(rootView, id);
      if (priorityIv == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      BLTextView deleteContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteContent == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      BLTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new OrderListItemBinding((ConstraintLayout) rootView, askContent, avatar, flContainer,
          infoLayout, leftGuideline, levelIv, nickname, priorityIv, rightGuideline, topGuideline,
          deleteContent, serviceType);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
