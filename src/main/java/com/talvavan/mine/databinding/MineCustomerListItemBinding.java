/*
 * Gives typed access to the views of the customer list item layout: an avatar, a select marker, a
 * level icon, and two text fields. Both inflate methods end in bind, which finds the five children
 * by id in a fixed order and passes them to the private constructor. A missing child makes bind
 * throw NullPointerException naming the first missing id, so a returned binding always has every
 * field set.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;

public final class MineCustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView ivAvatar;

  /**
   * Held as a TextView, so the view under R.id.ivSelect must be a TextView or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  private MineCustomerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView ivAvatar, @NonNull TextView ivSelect, @NonNull ImageView ivUserLevel,
      @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.ivUserLevel = ivUserLevel;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCustomerListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first missing view in
    // the order ivAvatar, ivSelect, ivUserLevel, tvDesc, tvUserName.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      LImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      TextView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only once all five children are found.
      return new MineCustomerListItemBinding((ConstraintLayout) rootView, ivAvatar, ivSelect,
          ivUserLevel, tvDesc, tvUserName);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
