/*
 * Holds typed references to the three views of the mine_edit_service_num_dialog layout, an edit
 * field and two text views. They are built by bind after inflate, and bind throws a
 * NullPointerException naming the first ID not found.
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

public final class MineEditServiceNumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final EditText personNumEd;

  @NonNull
  public final TextView rightText;

  private MineEditServiceNumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftText, @NonNull EditText personNumEd, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.personNumEd = personNumEd;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditServiceNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditServiceNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.mine_edit_service_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditServiceNumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run left_text, person_num_ed, right_text; if only right_text is absent, the first
      // two views are found and id ends as R.id.right_text when the block is left.
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.person_num_ed;
      EditText personNumEd = ViewBindings.findChildViewById(rootView, id);
      if (personNumEd == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, failing with ClassCastException
      // otherwise.
      return new MineEditServiceNumDialogBinding((ConstraintLayout) rootView, leftText, personNumEd,
          rightText);
    }
    // Only reached by a break; the resource name of the last ID tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
