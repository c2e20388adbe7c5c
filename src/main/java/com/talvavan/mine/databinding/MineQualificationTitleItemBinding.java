/*
 * Inflates the mine_qualification_title_item resource and binds two TextViews under its
 * ConstraintLayout root. inflate hands the view to bind. bind looks up qualification_add and then
 * qualification_title, and constructs the binding only when both exist.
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

public final class MineQualificationTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qualificationAdd;

  @NonNull
  public final TextView qualificationTitle;

  private MineQualificationTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qualificationAdd, @NonNull TextView qualificationTitle) {
    this.rootView = rootView;
    this.qualificationAdd = qualificationAdd;
    this.qualificationTitle = qualificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineQualificationTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineQualificationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attachment is done separately, only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_qualification_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineQualificationTitleItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With two lookups, the message names qualification_add if that view is missing, whether or
    // not the title exists. It names qualification_title only when the add view was found.
    missingId: {
      id = R.id.qualification_add;
      TextView qualificationAdd = ViewBindings.findChildViewById(rootView, id);
      if (qualificationAdd == null) {
        break missingId;
      }

      id = R.id.qualification_title;
      TextView qualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MineQualificationTitleItemBinding((ConstraintLayout) rootView, qualificationAdd,
          qualificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
