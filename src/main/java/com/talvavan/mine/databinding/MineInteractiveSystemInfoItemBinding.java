/*
 * Gives typed access to the mine_interactive_system_info_item layout: a ConstraintLayout root with
 * a count, an image, and content, time and type text. inflate hands the new root to bind. bind
 * resolves each mine_-prefixed id into its matching camelCase field in a fixed order. It throws
 * with the resource name of the first id that cannot be found, so a returned binding has no null
 * fields.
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

import com.talvavan.mine.R;

public final class MineInteractiveSystemInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any count shown here is set as text by the caller.
   */
  @NonNull
  public final TextView mineCount;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final TextView mineTvContent;

  @NonNull
  public final TextView mineTvTimeAgo;

  @NonNull
  public final TextView mineTvType;

  private MineInteractiveSystemInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineCount, @NonNull ImageView mineIv, @NonNull TextView mineTvContent,
      @NonNull TextView mineTvTimeAgo, @NonNull TextView mineTvType) {
    this.rootView = rootView;
    this.mineCount = mineCount;
    this.mineIv = mineIv;
    this.mineTvContent = mineTvContent;
    this.mineTvTimeAgo = mineTvTimeAgo;
    this.mineTvType = mineTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInteractiveSystemInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInteractiveSystemInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, which keeps the returned view equal to the
    // layout root bind needs. addView then throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.mine_interactive_system_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInteractiveSystemInfoItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The order is mine_count, mine_iv, mine_tv_content, mine_tv_time_ago, mine_tv_type. For
      // example, if mine_iv and mine_tv_type are both absent, only mine_iv is reported, because
      // the block exits at the first null.
      id = R.id.mine_count;
      TextView mineCount = ViewBindings.findChildViewById(rootView, id);
      if (mineCount == null) {
        break missingId;
      }

      id = R.id.mine_iv;
      ImageView mineIv = ViewBindings.findChildViewById(rootView, id);
      if (mineIv == null) {
        break missingId;
      }

      id = R.id.mine_tv_content;
      TextView mineTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mineTvContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_time_ago;
      TextView mineTvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTimeAgo == null) {
        break missingId;
      }

      id = R.id.mine_tv_type;
      TextView mineTvType = ViewBindings.findChildViewById(rootView, id);
      if (mineTvType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a wrong root type throws
      // ClassCastException only when all five children exist.
      return new MineInteractiveSystemInfoItemBinding((ConstraintLayout) rootView, mineCount,
          mineIv, mineTvContent, mineTvTimeAgo, mineTvType);
    }
    // id holds the failed lookup's id, and getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
