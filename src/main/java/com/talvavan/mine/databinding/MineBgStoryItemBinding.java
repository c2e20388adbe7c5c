/*
 * Binds one story item row: a ConstraintLayout root with a story text and a select text. inflate
 * hands the new view to bind, which finds both children by id in order and throws a
 * NullPointerException naming whichever id is missing first.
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

import com.talvavan.mine.R;

public final class MineBgStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final TextView selectText;

  private MineBgStoryItemBinding(@NonNull ConstraintLayout root, @NonNull TextView storyText,
      @NonNull TextView selectText) {
    this.root = root;
    this.storyText = storyText;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineBgStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBgStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below so the inflater returns the row root itself.
    View root = inflater.inflate(R.layout.mine_bg_story_item, parent, false);
    // A null parent with this flag true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBgStoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvBgStory;
      TextView storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout.
      return new MineBgStoryItemBinding((ConstraintLayout) rootView, storyText, selectText);
    }
    // For example a row lacking tvSelect passes the first lookup, breaks after the second, and the
    // message names tvSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
