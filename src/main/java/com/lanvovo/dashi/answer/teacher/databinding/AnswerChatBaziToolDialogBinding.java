/*
 * Binds the answer_chat_bazi_tool_dialog layout, rooted in a LinearLayout, to six required
 * children: a BaseListView plus TextViews for commit, female, male, tvDate and tvHistory. bind
 * looks each up by id in field order and only then runs the private constructor, so a returned
 * binding never holds a null view. Any gap ends in a NullPointerException naming the first missing
 * id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;

public final class AnswerChatBaziToolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistory;

  private AnswerChatBaziToolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseListView, @NonNull TextView commit, @NonNull TextView female,
      @NonNull TextView male, @NonNull TextView tvDate, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.baseListView = baseListView;
    this.commit = commit;
    this.female = female;
    this.male = male;
    this.tvDate = tvDate;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatBaziToolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatBaziToolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns this layout's root, which is what
    // bind expects; adding it to the parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.answer_chat_bazi_tool_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatBaziToolDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's list uses the id base_list_view, unlike the baseListView id in the other
      // list bindings, so the two ids are not interchangeable across layouts.
      id = R.id.base_list_view;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new AnswerChatBaziToolDialogBinding((LinearLayout) rootView, baseListView, commit,
          female, male, tvDate, tvHistory);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
