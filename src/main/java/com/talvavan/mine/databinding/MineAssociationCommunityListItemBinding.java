/*
 * Wraps an inflated community list item layout, holding its root ConstraintLayout and seven child
 * views so callers reach them as fields instead of looking them up. Callers either call inflate,
 * which inflates the layout and hands the result to bind, or call bind directly on a view they
 * already hold. bind checks each required child in a fixed order and either builds the binding or
 * throws for the first child that is absent, so a returned binding always has every field set.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineAssociationCommunityListItemBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView unreadBadge;

  private MineAssociationCommunityListItemBinding(@NonNull ConstraintLayout root,
      @NonNull RCImageView avatar, @NonNull View divider, @NonNull TextView courseName,
      @NonNull TextView courseType, @NonNull TextView description, @NonNull TextView lastUpdate,
      @NonNull TextView unreadBadge) {
    this.root = root;
    this.avatar = avatar;
    this.divider = divider;
    this.courseName = courseName;
    this.courseType = courseType;
    this.description = description;
    this.lastUpdate = lastUpdate;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineAssociationCommunityListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAssociationCommunityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root itself rather than
    // the parent; the parent, when given, still serves to build layout params.
    View root = inflater.inflate(R.layout.mine_association_community_list_item, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAssociationCommunityListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.mine_association_iv_avatar;
      // findChildViewById returns null instead of throwing when no view under the root has this
      // id; the id is stored first so the failure path can name it.
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mine_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mine_tv_course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.mine_tv_course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.mine_tv_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mine_tv_last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.mine_tv_unread;
      TextView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineAssociationCommunityListItemBinding((ConstraintLayout) rootView, avatar,
          divider, courseName, courseType, description, lastUpdate, unreadBadge);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example a
    // missing unread badge leaves id at mine_tv_unread and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
