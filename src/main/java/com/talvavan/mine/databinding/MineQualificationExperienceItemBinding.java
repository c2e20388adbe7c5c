/*
 * Inflates the mine_qualification_experience_item resource, whose root is a FrameLayout, and binds
 * four TextViews inside it. Both inflate overloads finish in bind. bind checks the four ids in
 * order and builds the binding only after all of them are found, so getRoot and every public field
 * return non-null views.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineQualificationExperienceItemBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the ConstraintLayout roots of the other bindings in this package. A
   * layout change of root type must keep it a FrameLayout or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView experienceDelete;

  @NonNull
  public final TextView experienceDescribe;

  @NonNull
  public final TextView experienceEdit;

  @NonNull
  public final TextView experienceTitle;

  private MineQualificationExperienceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView experienceDelete, @NonNull TextView experienceDescribe,
      @NonNull TextView experienceEdit, @NonNull TextView experienceTitle) {
    this.rootView = rootView;
    this.experienceDelete = experienceDelete;
    this.experienceDescribe = experienceDescribe;
    this.experienceEdit = experienceEdit;
    this.experienceTitle = experienceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineQualificationExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the item root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineQualificationExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater does not attach, so the root is
    // added at most once, through addView below.
    View root = inflater.inflate(R.layout.mine_qualification_experience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineQualificationExperienceItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run delete, describe, edit and title in that order. For example, if
    // experience_delete and experience_describe are found but experience_edit is missing, the
    // break leaves id at experience_edit, and that name is reported without searching
    // experience_title.
    missingId: {
      id = R.id.experience_delete;
      TextView experienceDelete = ViewBindings.findChildViewById(rootView, id);
      if (experienceDelete == null) {
        break missingId;
      }

      id = R.id.experience_describe;
      TextView experienceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (experienceDescribe == null) {
        break missingId;
      }

      id = R.id.experience_edit;
      TextView experienceEdit = ViewBindings.findChildViewById(rootView, id);
      if (experienceEdit == null) {
        break missingId;
      }

      id = R.id.experience_title;
      TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, after all four text views
      // have been found.
      return new MineQualificationExperienceItemBinding((FrameLayout) rootView, experienceDelete,
          experienceDescribe, experienceEdit, experienceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
