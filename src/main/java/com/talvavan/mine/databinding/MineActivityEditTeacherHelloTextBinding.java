/*
 * Binds the layout for editing a teacher's greeting text: a LinearLayout root holding one
 * EditText. The inflate methods inflate the layout and delegate to bind. bind throws if the
 * EditText cannot be found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineActivityEditTeacherHelloTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  private MineActivityEditTeacherHelloTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEditTeacherHelloTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEditTeacherHelloTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here. When attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_activity_edit_teacher_hello_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEditTeacherHelloTextBinding bind(@NonNull View rootView) {

    // With only one required view, a single direct check stands in for the labeled-block pattern
    // used for several views.
    int id = R.id.et_content;
    EditText etContent = ViewBindings.findChildViewById(rootView, id);
    if (etContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the inflated root is a LinearLayout. Any other root type makes it throw a
    // ClassCastException.
    return new MineActivityEditTeacherHelloTextBinding((LinearLayout) rootView, etContent);
  }
}
