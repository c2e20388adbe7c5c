/*
 * Holds the inflated mine_user_tag_item layout: a FrameLayout root with a single BLTextView tag
 * label. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * tvUserTag or throws with the missing id's resource name.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

public final class MineUserTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BLTextView tvUserTag;

  private MineUserTagItemBinding(@NonNull FrameLayout root, @NonNull BLTextView tvUserTag) {
    this.root = root;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineUserTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens below when requested, and
    // bind still gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mine_user_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserTagItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvUserTag breaks out of this block to the throw and skips construction, so a
    // holder is never created with a null field.
    missingId: {
      id = R.id.tvUserTag;
      BLTextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MineUserTagItemBinding((FrameLayout) rootView, tvUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
