/*
 * Binds the mine_edit_custom_skill_tag_dialog layout, a ConstraintLayout root with two TextViews
 * and one EditText. inflate produces the view tree and passes it to bind. bind looks up the three
 * children by id, throws a NullPointerException naming the first one that is absent, and otherwise
 * returns the binding.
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

public final class MineEditCustomSkillTagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id nickname_tip; the field name follows that id.
   */
  @NonNull
  public final TextView nicknameTip;

  @NonNull
  public final EditText tagEd;

  @NonNull
  public final TextView tagTitle;

  private MineEditCustomSkillTagDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nicknameTip, @NonNull EditText tagEd, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.nicknameTip = nicknameTip;
    this.tagEd = tagEd;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditCustomSkillTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditCustomSkillTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_edit_custom_skill_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditCustomSkillTagDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in order nickname_tip, tag_ed, tag_title, and the first null one
    // is the one reported.
    missingId: {
      id = R.id.nickname_tip;
      TextView nicknameTip = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTip == null) {
        break missingId;
      }

      id = R.id.tag_ed;
      EditText tagEd = ViewBindings.findChildViewById(rootView, id);
      if (tagEd == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout, or ClassCastException is thrown
      // here.
      return new MineEditCustomSkillTagDialogBinding((ConstraintLayout) rootView, nicknameTip,
          tagEd, tagTitle);
    }
    // Turns the int id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
