/*
 * Binds the mine_edit_custom_tag_dialog layout, a ConstraintLayout root holding a TextView and an
 * EditText. Both inflate overloads end in bind. bind requires both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineEditCustomTagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText tagNameEd;

  private MineEditCustomTagDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTv, @NonNull EditText tagNameEd) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.tagNameEd = tagNameEd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditCustomTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditCustomTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. Attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mine_edit_custom_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditCustomTagDialogBinding bind(@NonNull View rootView) {
    int id;
    // add_tv is checked before tag_name_ed, so if both are absent the message names add_tv.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.tag_name_ed;
      EditText tagNameEd = ViewBindings.findChildViewById(rootView, id);
      if (tagNameEd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineEditCustomTagDialogBinding((ConstraintLayout) rootView, addTv, tagNameEd);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
