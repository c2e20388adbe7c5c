/*
 * Binds the auto reply layout, whose root is a LinearLayout holding an editable content field and
 * a modify label. The inflate methods build the layout and call bind. bind checks both child views
 * by ID before it builds the binding and throws if either is missing.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineActivityAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvModify;

  private MineActivityAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText tvContent,
      @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and attaching is done explicitly only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAutoReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs are snake_case, such as tv_content, while the fields are camel case. A view
      // is matched by its ID, not by its field name.
      id = R.id.tv_content;
      // Although the field is named tv, this view is an EditText, so its text can be edited.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Both children were checked as
      // non-null before this point.
      return new MineActivityAutoReplyBinding((LinearLayout) rootView, tvContent, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
