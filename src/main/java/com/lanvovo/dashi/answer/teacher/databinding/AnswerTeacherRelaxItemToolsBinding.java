/*
 * Binds the answer_teacher_relax_item_tools layout, a LinearLayout root holding an icon and a name
 * view. inflate builds the tree and delegates to bind. bind looks up tools_icon, then tools_name,
 * and only builds the binding when both exist.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherRelaxItemToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final TextView toolsName;

  private AnswerTeacherRelaxItemToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolsIcon, @NonNull TextView toolsName) {
    this.rootView = rootView;
    this.toolsIcon = toolsIcon;
    this.toolsName = toolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherRelaxItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherRelaxItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_relax_item_tools, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherRelaxItemToolsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tools_icon;
      ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsIcon == null) {
        break missingId;
      }

      id = R.id.tools_name;
      TextView toolsName = ViewBindings.findChildViewById(rootView, id);
      if (toolsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerTeacherRelaxItemToolsBinding((LinearLayout) rootView, toolsIcon, toolsName);
    }
    // Example: when tools_icon resolves but tools_name does not, id holds R.id.tools_name here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
