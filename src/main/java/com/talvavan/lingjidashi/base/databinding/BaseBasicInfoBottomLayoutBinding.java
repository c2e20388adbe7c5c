/*
 * Binds the base_basic_info_bottom_layout layout, a ConstraintLayout root with an RCImageView
 * avatar and five TextViews, to typed fields. Both inflate overloads end in bind, which resolves
 * the six children by ID in a fixed order and builds the binding only when all exist. Otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.talvavan.lingjidashi.base.databinding;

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
import com.talvavan.lingjidashi.base.R;

public final class BaseBasicInfoBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seeCount;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  /**
   * Private: bind is the only caller, and it passes every view non-null.
   */
  private BaseBasicInfoBottomLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RCImageView avatar, @NonNull TextView name, @NonNull TextView seeCount,
      @NonNull TextView tag, @NonNull TextView commentCount, @NonNull TextView likeCount) {
    this.root = root;
    this.avatar = avatar;
    this.name = name;
    this.seeCount = seeCount;
    this.tag = tag;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseBasicInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBasicInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added explicitly if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_basic_info_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBasicInfoBottomLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, it still holds
    // the ID that failed.
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.see_count;
      TextView seeCount = ViewBindings.findChildViewById(rootView, id);
      if (seeCount == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with both tag and tv_like_count absent, the break fires at
      // tag, and tv_comment_count and tv_like_count are never searched.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new BaseBasicInfoBottomLayoutBinding((ConstraintLayout) rootView, avatar, name,
          seeCount, tag, commentCount, likeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
