/*
 * Binds the background story dialog layout, whose root is a BLConstraintLayout holding a
 * RecyclerView list, a title text and a BLTextView confirm button. inflate builds the layout and
 * passes it to bind, which resolves the three children by id in turn and either returns a full
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineBgStoryDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  @NonNull
  public final RecyclerView storyList;

  @NonNull
  public final TextView storyTitleText;

  @NonNull
  public final BLTextView confirmText;

  private MineBgStoryDialogBinding(@NonNull BLConstraintLayout root,
      @NonNull RecyclerView storyList, @NonNull TextView storyTitleText,
      @NonNull BLTextView confirmText) {
    this.root = root;
    this.storyList = storyList;
    this.storyTitleText = storyTitleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineBgStoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBgStoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the dialog root, which is what bind needs.
    View root = inflater.inflate(R.layout.mine_bg_story_dialog, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBgStoryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvBgStory;
      RecyclerView storyList = ViewBindings.findChildViewById(rootView, id);
      if (storyList == null) {
        break missingId;
      }

      // tvBgStory is also the story text id in the story item layout; here it is looked up only
      // under this dialog's root.
      id = R.id.tvBgStory;
      TextView storyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout or the cast throws ClassCastException.
      return new MineBgStoryDialogBinding((BLConstraintLayout) rootView, storyList, storyTitleText,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
